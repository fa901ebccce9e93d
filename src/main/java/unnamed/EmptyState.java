package unnamed;

/** The incomplete job state without handlers, new or active. */
public final class EmptyState implements IncompleteStateModel {
    public final boolean active;

    /**
     * active tells a started job from a new one; neither has handlers.
     */
    public EmptyState(boolean active) {
        this.active = active;
    }
}
