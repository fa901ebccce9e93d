package unnamed;

/** Registers a scoped-model class that can be created. */
public final class InitializerEntry {
    /**
     * The class this entry lets a factory create, kept as given.
     */
    public final Class modelClass;

    public InitializerEntry(Class modelClass) {
        this.modelClass = modelClass;
    }
}
