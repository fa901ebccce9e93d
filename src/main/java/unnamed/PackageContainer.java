package unnamed;

/** The reflected package container of a file facade class (its top-level declarations). */
public final class PackageContainer extends DeclarationContainerImpl {
    public final Class javaClass;

    public PackageContainer(Class javaClass) {
        this.javaClass = javaClass;
    }
}
