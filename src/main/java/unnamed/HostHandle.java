package unnamed;

/** A handle on a host. */
public interface HostHandle {
}
