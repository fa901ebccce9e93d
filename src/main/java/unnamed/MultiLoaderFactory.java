package unnamed;

/** A factory that combines several model loaders. */
public interface MultiLoaderFactory {
}
