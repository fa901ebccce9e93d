package unnamed;

/** The two dependencies of a composed service. */
public final class DependencyPair {
    public final Object first;
    public final Object second;

    /**
     * Both are stored as given, in order, and neither is checked for null.
     */
    public DependencyPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
