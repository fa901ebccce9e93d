package unnamed;

/** Insets per type: slot n holds the insets of type bit 1 << n (ten types, bits 1 to 512). */
public final class WindowInsetsImpl {
    final InsetValues[] byType;

    public WindowInsetsImpl(InsetValues[] byType) {
        this.byType = byType;
    }

    /** The insets of the types in the mask, the largest per side; 0 for types not set. */
    public InsetValues getInsets(int typeMask) {
        int left = 0, top = 0, right = 0, bottom = 0;
        // Null slots and bits past the array add nothing. Mask 0b101 takes slots 0 and 2, where
        // left insets 3 and 5 give 5.
        for (int n = 0; n < byType.length; n++) {
            InsetValues typeInsets = byType[n];
            if ((typeMask & (1 << n)) != 0 && typeInsets != null) {
                left = Math.max(left, typeInsets.left);
                top = Math.max(top, typeInsets.top);
                right = Math.max(right, typeInsets.right);
                bottom = Math.max(bottom, typeInsets.bottom);
            }
        }
        return new InsetValues(left, top, right, bottom);
    }
}
