package unnamed;

/** An engine that a service host can stop. */
public interface HostEngine {
    /**
     * Implementations decide what a repeated stop does.
     */
    void stop();
}
