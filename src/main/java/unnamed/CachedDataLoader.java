package unnamed;

/** A data loader that remembers its lookups in a shared LRU store. */
public final class CachedDataLoader implements DataLoader {
    public final LruStore store;

    /**
     * The store is kept by reference, so its entries are shared with its other users.
     */
    public CachedDataLoader(LruStore store) {
        this.store = store;
    }
}
