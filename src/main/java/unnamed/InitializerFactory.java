package unnamed;

/** Creates scoped models for their classes. */
public interface InitializerFactory {
    /**
     * The extras carry creation arguments for the requested model class.
     */
    ScopedModel getInitializer(Class modelClass, CreationArgs extras);
}
