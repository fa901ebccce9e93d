package unnamed;

/** A hashing strategy. */
public interface HashFunction {
    /**
     * Equal values must give equal hashes for hashing to work. Null handling is up to
     * implementations.
     */
    int hashOf(Object value);
}
