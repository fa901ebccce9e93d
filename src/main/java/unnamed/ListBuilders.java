package unnamed;

/** List builders; the members live in CollectionOps. */
public final class ListBuilders extends CollectionOps {
}
