package unnamed;

/** Makes maps; the methods are CollectionOps'. */
public final class MapFactories extends CollectionOps {
}
