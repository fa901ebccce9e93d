/*
 * Represents a module as the top of the declaration tree, with its name and built-ins fixed at
 * construction.
 */
package unnamed;

/** A Kotlin module: the root declaration, owning its built-ins. */
public class ModuleModel implements DeclarationModel, ModuleInfo {
    public final NameModel name;
    private final BuiltInsModel builtIns;

    public ModuleModel(NameModel name, BuiltInsModel builtIns) {
        this.name = name;
        this.builtIns = builtIns;
    }

    /**
     * Returning null ends the parent chain, which package fragments begin by returning their
     * module.
     */
    @Override
    public DeclarationModel getContainingDeclaration() {
        return null;
    }

    @Override
    public NameModel getName() {
        return name;
    }

    public BuiltInsModel getBuiltIns() {
        return builtIns;
    }
}
