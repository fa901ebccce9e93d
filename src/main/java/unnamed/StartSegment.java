package unnamed;

/** A plain segment, the list's first or a later one. */
public final class StartSegment extends SegmentModel {
    /**
     * Adds nothing to SegmentModel; the id, prev and slot count pass through unchanged.
     */
    public StartSegment(long id, SegmentModel prev, int slots) {
        super(id, prev, slots);
    }
}
