package unnamed;

/** Builds window insets type by type, starting from a copy of the source insets. */
public abstract class InsetsBuilder {
    private final InsetValues[] byType;

    protected InsetsBuilder(WindowInsetsWrapper source) {
        // Copied so that setInsets never changes the source insets.
        this.byType = source.insetsImpl.byType.clone();
    }

    /** Sets the insets of every type in the mask. */
    public void setInsets(int typeMask, InsetValues insets) {
        for (int n = 0; n < byType.length; n++) {
            // Bit n picks type n, and bits past the array are ignored. Mask 0b101 sets types 0 and
            // 2.
            if ((typeMask & (1 << n)) != 0) {
                byType[n] = insets;
            }
        }
    }

    public WindowInsetsWrapper build() {
        // Copied again so later setInsets calls leave built insets unchanged.
        return new WindowInsetsWrapper(byType.clone());
    }
}
