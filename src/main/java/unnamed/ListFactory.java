package unnamed;

/** Collection helpers; the methods are CollectionOps'. */
public final class ListFactory extends CollectionOps {
}
