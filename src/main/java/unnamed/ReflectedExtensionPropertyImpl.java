package unnamed;

/** A reflected extension property made from an extension property reference. */
public final class ReflectedExtensionPropertyImpl extends ReflectedMember implements ReflectedExtensionProperty {
    /**
     * All state is kept by ReflectedMember; this class adds none of its own.
     */
    public ReflectedExtensionPropertyImpl(DeclarationContainerImpl container, String name, String signature, Object boundReceiver) {
        super(container, name, signature, boundReceiver);
    }
}
