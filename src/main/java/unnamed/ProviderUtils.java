package unnamed;

/** Collection helpers for provider results; the methods are CollectionOps'. */
public final class ProviderUtils extends CollectionOps {
}
