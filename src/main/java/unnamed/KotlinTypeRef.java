package unnamed;

/** A Kotlin type that may be a wrapper around another one. */
public abstract class KotlinTypeRef extends TypeModel {
    /**
     * Subclasses return the type behind any wrapper.
     */
    public abstract UnwrappedType unwrap();
}
