package unnamed;

/** The key a host is asked for by. */
public interface HostKey {
}
