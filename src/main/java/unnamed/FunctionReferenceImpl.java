package unnamed;

/** A function reference with no bound receiver. */
public abstract class FunctionReferenceImpl extends FunctionReference {
    protected FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        // Null is always passed as the bound receiver.
        super(arity, null, owner, name, signature, flags);
    }
}
