package unnamed;

/** A Java class seen through reflection, as the Java class resolver reads it. */
public final class ReflectedClass {
    public final Class klass;

    public ReflectedClass(Class klass) {
        this.klass = klass;
    }

    public QualifiedName getQualifiedName() {
        String canonical = klass.getCanonicalName();
        // Local and anonymous classes have no canonical name, so for them this returns null.
        return canonical != null ? new QualifiedName(canonical) : null;
    }

    public NameModel getName() {
        return NameModel.identifier(klass.getSimpleName());
    }
}
