package unnamed;

import android.util.LruCache;

/** A least-recently-used store bounded by its entry count. */
public final class LruStore extends LruCache<Object, Object> {
    /**
     * maxSize counts entries, since sizeOf is not overridden; LruCache rejects zero or less.
     */
    public LruStore(int maxSize) {
        super(maxSize);
    }
}
