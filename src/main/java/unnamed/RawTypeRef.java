package unnamed;

/** The flexible type of a Java raw type. */
public final class RawTypeRef extends FlexibleTypeModel {
    /**
     * Both bounds go to FlexibleTypeModel as given; nothing is checked here.
     */
    public RawTypeRef(SimpleTypeRef lower, SimpleTypeRef upper) {
        super(lower, upper);
    }
}
