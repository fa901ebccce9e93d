package unnamed;

/** A service composed of a source component and a holder. */
public final class ComposedService {
    public final SourceComponent source;
    public final MultiHolder holder;

    /**
     * Neither part is checked for null; both are fixed at construction.
     */
    public ComposedService(SourceComponent source, MultiHolder holder) {
        this.source = source;
        this.holder = holder;
    }
}
