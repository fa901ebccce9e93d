package unnamed;

/** What a Java package fragment resolves its classes with. */
public final class ResolveContext {
    public final ClassResolver classResolver;

    /**
     * Holds only the class resolver used for package lookups.
     */
    public ResolveContext(ClassResolver classResolver) {
        this.classResolver = classResolver;
    }
}
