package unnamed;

/** A pooled byte-array store made from its factory, options and registry. */
public final class StoreHandle {
    private final StoreFactory factory;
    private final StoreOptions options;
    private final StoreRegistry registry;

    public StoreHandle(StoreFactory factory, StoreOptions options, StoreRegistry registry) {
        this.factory = factory;
        this.options = options;
        this.registry = registry;
    }
}
