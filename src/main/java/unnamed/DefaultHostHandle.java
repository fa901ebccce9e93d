package unnamed;

/** The plain host handle (the kind only names its use); one instance is shared. */
public final class DefaultHostHandle implements HostHandle {
    public static final DefaultHostHandle SHARED = new DefaultHostHandle(0);

    /**
     * The kind is not stored, so all instances behave alike.
     */
    public DefaultHostHandle(int kind) {
    }
}
