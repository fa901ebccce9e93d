package unnamed;

/**
 * Collection helpers (kotlin-stdlib style); the other collection-helper names extend it.
 */
public class CollectionOps {
    protected CollectionOps() {
    }
}
