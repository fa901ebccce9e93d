/*
 * Adds a function descriptor to a reflected member's container, name, signature and bound
 * receiver; getDescriptor returns it typed as a callable descriptor.
 */
package unnamed;

/** A reflected function, from a function reference or from a deserialized function descriptor. */
public final class ReflectedFunctionImpl extends ReflectedMember implements ReflectedFunction {
    private final FunctionDescriptor descriptor;

    public ReflectedFunctionImpl(DeclarationContainerImpl container, String name, String signature, FunctionDescriptor descriptor, Object boundReceiver) {
        super(container, name, signature, boundReceiver);
        this.descriptor = descriptor;
    }

    public ReflectedFunctionImpl(DeclarationContainerImpl container, FunctionDescriptor descriptor) {
        // Built from a descriptor alone, the function has a null name, signature and bound
        // receiver.
        this(container, null, null, descriptor, null);
    }

    public CallableDescriptor getDescriptor() {
        return descriptor;
    }
}
