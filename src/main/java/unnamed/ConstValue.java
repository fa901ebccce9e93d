package unnamed;

/** A compile-time constant value handed to JavaScript. */
public abstract class ConstValue {
    public final Object value;

    /**
     * The value is stored as given and never changes afterwards.
     */
    protected ConstValue(Object value) {
        this.value = value;
    }
}
