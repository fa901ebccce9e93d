package unnamed;

/** The reflected package container of a file facade class (its top-level declarations). */
public final class PackageContainer extends DeclarationContainerImpl {
}
