package unnamed;

/** Holds the factory, options and registry that a byte-array store is made from; it keeps no buffers itself. */
public final class StoreHandle {
    private final StoreFactory factory;
    private final StoreOptions options;
    private final StoreRegistry registry;

    /**
     * Keeps the three references as given; constructing a handle creates no store.
     */
    public StoreHandle(StoreFactory factory, StoreOptions options, StoreRegistry registry) {
        this.factory = factory;
        this.options = options;
        this.registry = registry;
    }
}
