package unnamed;

import java.io.File;

/** A file cache keyed by cache keys. */
public interface FileCache {
    File getFile(CacheKey key);

    /**
     * The writer supplies what is stored under key.
     */
    void put(CacheKey key, CacheWriter writer);

    void clear();
}
