package unnamed;

/** A flexible (platform) type seen by its two bounds; FlexibleTypeModel is the concrete one. */
public abstract class FlexibleTypeRef extends UnwrappedType {
    /**
     * The bounds are fixed at construction and are not checked for null here.
     */
    public final SimpleTypeRef lower;
    public final SimpleTypeRef upper;

    protected FlexibleTypeRef(SimpleTypeRef lower, SimpleTypeRef upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
