package unnamed;

/** Collection helpers under the name the reflection code calls; the members live in CollectionOps. */
public final class CollectionsUtil extends CollectionOps {
    /**
     * Private, so there are no instances; call the inherited statics.
     */
    private CollectionsUtil() {
    }
}
