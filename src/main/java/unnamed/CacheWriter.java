package unnamed;

/** Writes the content of a cache entry. */
public interface CacheWriter {
}
