package unnamed;

/** Makes a data loader for a multi-model loader factory. */
public interface LoaderFactory {
    /**
     * Builds the loader from the given multi-model factory.
     */
    DataLoader createFactory(MultiLoaderFactory multiFactory);
}
