package unnamed;

/** Insets per type: slot n holds the insets of type bit 1 << n (ten types, bits 1 to 512). */
public final class WindowInsetsImpl {
    final InsetValues[] byType;

    public WindowInsetsImpl(InsetValues[] byType) {
        this.byType = byType;
    }

    /** The insets of the types in the mask, the largest per side; 0 for types not set. */
    public InsetValues getInsets(int typeMask) {
        int l = 0, t = 0, r = 0, b = 0;
        for (int n = 0; n < byType.length; n++) {
            InsetValues v = byType[n];
            if ((typeMask & (1 << n)) != 0 && v != null) {
                l = Math.max(l, v.left);
                t = Math.max(t, v.top);
                r = Math.max(r, v.right);
                b = Math.max(b, v.bottom);
            }
        }
        return new InsetValues(l, t, r, b);
    }
}
