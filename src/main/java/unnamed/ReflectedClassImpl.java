package unnamed;

/** The reflected classifier of a Java class; it also owns the class's reflected members. */
public final class ReflectedClassImpl extends DeclarationContainerImpl implements ReflectedClassifier, ClassBasedContainer {
    public final Class javaClass;

    public ReflectedClassImpl(Class javaClass) {
        this.javaClass = javaClass;
    }

    @Override
    public Class getJavaClass() {
        return javaClass;
    }

    @Override
    public String toString() {
        // Nested classes print with dots, e.g. Outer$Inner becomes "class Outer.Inner".
        return "class " + javaClass.getName().replace('$', '.');
    }
}
