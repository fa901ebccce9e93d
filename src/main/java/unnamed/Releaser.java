package unnamed;

/** Releases a resource without letting a failure escape. */
public interface Releaser {
    /**
     * Implementations must not throw, whatever the resource's close does.
     */
    void closeQuietly(Object resource);
}
