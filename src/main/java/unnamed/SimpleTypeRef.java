package unnamed;

/** A simple (non-flexible) Kotlin type; SimpleTypeModel is the concrete one. */
public abstract class SimpleTypeRef extends UnwrappedType {
    public SimpleTypeRef withNullability(boolean nullable) {
        // The cast holds only while makeNullableAsSpecified returns a simple type for a simple
        // type.
        return (SimpleTypeRef) makeNullableAsSpecified(nullable);
    }
}
