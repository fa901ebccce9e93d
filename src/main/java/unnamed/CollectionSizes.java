package unnamed;

/** Collection-size helpers; the members live in CollectionOps. */
public final class CollectionSizes extends CollectionOps {
}
