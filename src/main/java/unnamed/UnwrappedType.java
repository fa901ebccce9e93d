package unnamed;

/** A Kotlin type that wraps nothing: a simple or a flexible type. */
public abstract class UnwrappedType extends KotlinTypeRef {
    @Override
    public UnwrappedType unwrap() {
        // Already unwrapped, so it returns itself.
        return this;
    }
}
