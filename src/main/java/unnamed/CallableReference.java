package unnamed;

/** A reference to a function or property: its owner class, name, JVM signature, flags and bound receiver. */
public abstract class CallableReference {
    protected final Object boundReceiver;
    protected final Class owner;
    protected final String name;
    protected final String signature;
    protected final int flags;

    protected CallableReference(Object boundReceiver, Class owner, String name, String signature, int flags) {
        this.boundReceiver = boundReceiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /** Flag bit 0 marks a top-level declaration, owned by its file's package container. */
    public DeclarationContainer getOwner() {
        // A null owner gives null. Flags 1 or 3 take the container path, and 0 or 2 the class
        // path, where the result must be a DeclarationContainer or the cast throws.
        return owner == null ? null : (flags & 1) != 0 ? ReflectionSupport.FACTORY.createContainer(owner)
                : (DeclarationContainer) ReflectionSupport.FACTORY.createClass(owner);
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    public Object getBoundReceiver() {
        return boundReceiver;
    }
}
