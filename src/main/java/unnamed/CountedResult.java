package unnamed;

/** A value with a count (kind 10: an enhanced type, null if unchanged, and the indexes it used). */
public final class CountedResult {
    public final int count;
    public final Object value;

    /**
     * The kind is not stored; only count and value are kept.
     */
    public CountedResult(int count, int kind, Object value) {
        this.count = count;
        this.value = value;
    }
}
