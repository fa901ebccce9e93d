package unnamed;

/** Tracks pooled stores; it keeps no statistics. */
public final class StoreRegistry {
    /**
     * The only instance; the private constructor prevents any other.
     */
    private static final StoreRegistry INSTANCE = new StoreRegistry();

    private StoreRegistry() {
    }

    public static StoreRegistry getInstance() {
        return INSTANCE;
    }
}
