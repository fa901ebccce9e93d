package unnamed;

/** Insets builder picked on this SDK level; see InsetsBuilder. */
public final class InsetsBuilderApi30 extends InsetsBuilder {
    public InsetsBuilderApi30(WindowInsetsWrapper source) {
        // Adds nothing to InsetsBuilder, which copies the source insets itself.
        super(source);
    }
}
