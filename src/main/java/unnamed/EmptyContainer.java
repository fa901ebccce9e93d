package unnamed;

/** The owner of reflected callables whose reference gives no known container (local declarations). */
public final class EmptyContainer extends DeclarationContainerImpl {
    /**
     * The one shared instance; the private constructor allows no other.
     */
    public static final EmptyContainer INSTANCE = new EmptyContainer();

    private EmptyContainer() {
    }
}
