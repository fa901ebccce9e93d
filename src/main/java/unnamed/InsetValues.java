/*
 * Carries one set of insets as four final fields fixed at construction; InsetsBuilder keeps one
 * such value for each inset type.
 */
package unnamed;

/** Four inset sizes in pixels. */
public final class InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
