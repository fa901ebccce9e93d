package unnamed;

/** A view's padding by start and end instead of left and right. */
public final class RelativePadding {
    public int start;
    public int top;
    public int end;
    public int bottom;

    /**
     * start and end follow the layout direction, so in right-to-left layouts start is the right
     * side.
     */
    public RelativePadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
