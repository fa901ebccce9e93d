package unnamed;

/** A reference to a mutable (`var`) property. */
public abstract class MutablePropertyReference extends PropertyReference {
    protected MutablePropertyReference(Object boundReceiver, Class owner, String name, String signature, int flags) {
        // Every argument passes to PropertyReference unchanged.
        super(boundReceiver, owner, name, signature, flags);
    }
}
