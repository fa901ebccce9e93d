package unnamed;

/** Insets builder picked on this SDK level; see InsetsBuilder. */
public final class InsetsBuilderApi29 extends InsetsBuilder {
    public InsetsBuilderApi29(WindowInsetsWrapper source) {
        // Adds nothing to InsetsBuilder, which copies the source insets itself.
        super(source);
    }
}
