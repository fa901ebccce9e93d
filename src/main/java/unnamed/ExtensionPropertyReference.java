package unnamed;

/** A reference to an extension property. */
public abstract class ExtensionPropertyReference extends CallableReference {
    /**
     * The bound receiver and the rest go to CallableReference unchanged.
     */
    protected ExtensionPropertyReference(Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(boundReceiver, owner, name, signature, flags);
    }
}
