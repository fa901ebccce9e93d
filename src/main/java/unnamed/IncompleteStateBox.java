package unnamed;

/** Boxes an incomplete state where a completed value is expected. */
public final class IncompleteStateBox {
    /**
     * The box tells this incomplete state apart from a completed value.
     */
    public final IncompleteStateModel state;

    public IncompleteStateBox(IncompleteStateModel state) {
        this.state = state;
    }
}
