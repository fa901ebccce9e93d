package unnamed;

/** A slice of size items beginning at start. */
public final class WindowSlice {
    public final int start;
    public final int size;

    /**
     * No checks: start and size are kept as given.
     */
    public WindowSlice(int start, int size) {
        this.start = start;
        this.size = size;
    }
}
