package unnamed;

/** Gives the host handle for a key. */
public interface HostProvider {
    /**
     * Whether equal keys share a handle is up to implementations.
     */
    HostHandle createHost(HostKey key);
}
