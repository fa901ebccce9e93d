package unnamed;

/** A module seen by its built-ins; ModuleModel implements it. */
public interface ModuleInfo {
    /**
     * The built-ins this module resolves against.
     */
    BuiltInsModel getBuiltIns();
}
