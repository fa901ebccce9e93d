package unnamed;

/** Insets builder picked on this SDK level; see InsetsBuilder. */
public final class InsetsBuilderBase extends InsetsBuilder {
    public InsetsBuilderBase(WindowInsetsWrapper source) {
        // Adds nothing to InsetsBuilder, which copies the source insets itself.
        super(source);
    }
}
