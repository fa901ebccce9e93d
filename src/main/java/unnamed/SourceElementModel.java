package unnamed;

/** Where a declaration comes from in source; NO_SOURCE when unknown. */
public interface SourceElementModel {
    /**
     * A single shared marker; compare by identity to test for no source.
     */
    SourceElementModel NO_SOURCE = new SourceElementModel() {
    };
}
