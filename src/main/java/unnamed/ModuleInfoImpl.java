package unnamed;

/** A module with its own built-ins. */
public final class ModuleInfoImpl extends ModuleModel {
    public ModuleInfoImpl(NameModel name, BuiltInsModel builtIns) {
        // Adds nothing to ModuleModel; both arguments pass straight through.
        super(name, builtIns);
    }
}
