package unnamed;

/**
 * Base of the wrappers, holding the source each is built from.
 */
public class BaseWrapper {
    public final WrapperSource source;

    public BaseWrapper(WrapperSource source) {
        this.source = source;
    }
}
