package unnamed;

/** A reference to a function, with the number of arguments it takes. */
public abstract class FunctionReference extends CallableReference {
    protected final int arity;

    /**
     * Receiver, owner, name, signature and flags go to CallableReference unchanged. Only the arity
     * is kept here.
     */
    protected FunctionReference(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(boundReceiver, owner, name, signature, flags);
        this.arity = arity;
    }
}
