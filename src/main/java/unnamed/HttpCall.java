package unnamed;

/** An HTTP call; {@code canceled} becomes true once it is cancelled. */
public final class HttpCall {
    /**
     * Volatile, so a cancel from one thread is seen by the thread running the call.
     */
    public volatile boolean canceled;
}
