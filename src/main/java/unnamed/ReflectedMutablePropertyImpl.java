package unnamed;

/** A reflected mutable property made from a mutable property reference. */
public final class ReflectedMutablePropertyImpl extends ReflectedMember implements ReflectedMutableProperty {
    /**
     * Holds the same state as the read-only form; only the type tells them apart.
     */
    public ReflectedMutablePropertyImpl(DeclarationContainerImpl container, String name, String signature, Object boundReceiver) {
        super(container, name, signature, boundReceiver);
    }
}
