package unnamed;

/** A continuation that can be cancelled; resume mode 1 is cancellable, 2 also reusable. */
public final class CancellableContinuationModel {
    public final int resumeMode;
    public final ContinuationModel delegate;
    /**
     * Volatile so that a cancel on one thread is seen by resetStateReusable on another.
     */
    private volatile boolean cancelled;

    public CancellableContinuationModel(int resumeMode, ContinuationModel delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * False once cancelled; nothing here ever clears the flag.
     */
    public boolean resetStateReusable() {
        return !cancelled;
    }
}
