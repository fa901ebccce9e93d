package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A dispatched continuation that keeps one cancellable continuation for reuse between suspensions. */
public final class DispatchedContinuationModel implements ContinuationModel {
    private static final NamedSymbol CLAIMED = new NamedSymbol("REUSABLE_CLAIMED", 2);

    private final AtomicReference<Object> reusable = new AtomicReference<>();

    /** Takes the kept continuation, or null when none is kept; the slot is claimed either way. */
    public CancellableContinuationModel claimReusableCancellableContinuation() {
        // getAndSet claims the slot atomically, so two callers never get the same continuation. A
        // slot that is empty or already claimed gives null.
        Object kept = reusable.getAndSet(CLAIMED);
        return kept instanceof CancellableContinuationModel ? (CancellableContinuationModel) kept : null;
    }

    /** Keeps the continuation in the claimed slot for the next suspension. */
    public void releaseClaimedContinuation(CancellableContinuationModel continuation) {
        // Stores the continuation only while the slot still holds CLAIMED. If another value
        // arrived in between, this one is not kept.
        reusable.compareAndSet(CLAIMED, continuation);
    }
}
