package unnamed;

/** A stream that can be rewound to its start and read again. */
public interface StreamRewinder {
    void release();

    /**
     * Rewinds to the start and returns the stream; release frees it.
     */
    Object resetAndGet();
}
