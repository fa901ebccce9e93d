package unnamed;

/** A reference to a read-only property. */
public abstract class PropertyReference extends CallableReference {
    /**
     * All five arguments go to CallableReference unchanged; nothing is checked here.
     */
    protected PropertyReference(Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(boundReceiver, owner, name, signature, flags);
    }
}
