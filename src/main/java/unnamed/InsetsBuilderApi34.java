package unnamed;

/** Insets builder picked on this SDK level; see InsetsBuilder. */
public final class InsetsBuilderApi34 extends InsetsBuilder {
    public InsetsBuilderApi34(WindowInsetsWrapper source) {
        // Adds nothing to InsetsBuilder, which copies the source insets itself.
        super(source);
    }
}
