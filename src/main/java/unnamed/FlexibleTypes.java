package unnamed;

/** The bounds of a type: a flexible type's own, a simple type's itself. */
public final class FlexibleTypes {
    private FlexibleTypes() {
    }

    /**
     * A simple type is its own bound, and a null type returns null. A type that is neither
     * flexible nor simple fails the cast.
     */
    public static SimpleTypeRef lowerBound(UnwrappedType type) {
        return type instanceof FlexibleTypeRef ? ((FlexibleTypeRef) type).lower : (SimpleTypeRef) type;
    }

    public static SimpleTypeRef upperBound(UnwrappedType type) {
        return type instanceof FlexibleTypeRef ? ((FlexibleTypeRef) type).upper : (SimpleTypeRef) type;
    }
}
