package unnamed;

/** A value tagged with a kind. */
public final class ValueCell {
    /**
     * Both fields are final; a cell never changes after construction.
     */
    private final int kind;
    private final Object value;

    public ValueCell(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
