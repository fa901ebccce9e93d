package unnamed;

/** Creates an instance. */
public interface InstanceFactory {
    /**
     * Whether each call returns a new object is left to implementations.
     */
    Object create();
}
