package unnamed;

/** Collection helpers; the methods are CollectionOps'. */
public final class CollectionUtils extends CollectionOps {
}
