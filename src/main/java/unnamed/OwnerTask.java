package unnamed;

/** A task tagged with a kind that acts for its owner. */
public final class OwnerTask {
    private final int kind;
    private final Object owner;

    /**
     * Stores kind and owner unchanged; neither is checked.
     */
    public OwnerTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
