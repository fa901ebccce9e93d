package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A segment of a lock-free segment list, removed once all its slots are cleaned and it is not the tail. */
public abstract class SegmentModel extends LinkedNode {
    public final long id;
    private final int slots;
    private final AtomicInteger cleanedSlots = new AtomicInteger();

    protected SegmentModel(long id, SegmentModel prev, int slots) {
        super(prev);
        this.id = id;
        this.slots = slots;
    }

    @Override
    public boolean isRemoved() {
        // Counts as removed only when every slot is cleaned and a next node exists, so the tail is
        // never removed.
        return cleanedSlots.get() == slots && getNext() instanceof LinkedNode;
    }

    public void onSlotCleaned() {
        // Only the increment that reaches slots calls remove; any later increment goes past slots
        // and does nothing.
        if (cleanedSlots.incrementAndGet() == slots) {
            remove();
        }
    }
}
