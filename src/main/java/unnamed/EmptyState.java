package unnamed;

/** The incomplete job state without handlers, new or active. */
public final class EmptyState implements IncompleteStateModel {
    private final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }
}
