package unnamed;

/** A package fragment of a module: the package's classes in that module. */
public class PackageFragmentBase implements PackageFragmentModel {
    public final ModuleModel module;
    public final QualifiedName fqName;

    public PackageFragmentBase(ModuleModel module, QualifiedName fqName) {
        this.module = module;
        this.fqName = fqName;
    }

    @Override
    public DeclarationModel getContainingDeclaration() {
        // A fragment's parent is always its module.
        return module;
    }

    @Override
    public NameModel getName() {
        // e.g. kotlin.collections gives collections.
        return fqName.shortName();
    }

    @Override
    public String toString() {
        // e.g. "package kotlin.collections".
        return "package " + fqName;
    }
}
