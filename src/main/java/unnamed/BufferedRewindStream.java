package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** A buffered stream whose first buffer comes from a pool; it can be rewound to its mark. */
public final class BufferedRewindStream extends BufferedInputStream {
    private final BufferPool pool;

    public BufferedRewindStream(InputStream in, BufferPool pool) {
        // Size 1 only satisfies the constructor. buf is replaced right away with a pooled array of
        // 64 * 1024 = 65536 bytes.
        super(in, 1);
        this.pool = pool;
        this.buf = pool.get(64 * 1024);
    }

    @Override
    public synchronized void reset() {
        // Fails when no mark is set or reading has gone past the mark limit. The IOException is
        // rethrown unchecked.
        try {
            super.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns the buffer to the pool once; later calls do nothing. With buf null, further reads
     * fail.
     */
    public synchronized void release() {
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
    }
}
