package unnamed;

/** Hosts a service's engine. */
public final class ServiceHost {
    public final HostEngine engine;

    /**
     * Keeps the engine as given.
     */
    public ServiceHost(HostEngine engine) {
        this.engine = engine;
    }
}
