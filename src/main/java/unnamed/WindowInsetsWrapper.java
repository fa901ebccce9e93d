/*
 * Wraps per-type insets in a WindowInsetsImpl and offers a static helper that shrinks one set of
 * insets.
 */
package unnamed;

/** A window's insets, by inset type. */
public final class WindowInsetsWrapper {
    public final WindowInsetsImpl insetsImpl;

    public WindowInsetsWrapper(InsetValues[] byType) {
        this.insetsImpl = new WindowInsetsImpl(byType);
    }

    /**
     * Subtracts per side and clamps at zero: left 10 inset by 15 gives 0, not -5.
     */
    public static InsetValues inset(InsetValues insets, int left, int top, int right, int bottom) {
        return new InsetValues(Math.max(0, insets.left - left), Math.max(0, insets.top - top),
                Math.max(0, insets.right - right), Math.max(0, insets.bottom - bottom));
    }
}
