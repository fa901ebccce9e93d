package unnamed;

/** Base of the wrappers, each built from a source. */
public class BaseWrapper {
    /**
     * The source is neither stored nor used here.
     */
    public BaseWrapper(WrapperSource source) {
    }
}
