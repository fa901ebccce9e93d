package unnamed;

/** A reflected property made from a property reference. */
public final class ReflectedPropertyImpl extends ReflectedMember implements ReflectedProperty {
    /**
     * Holds nothing beyond what ReflectedMember keeps.
     */
    public ReflectedPropertyImpl(DeclarationContainerImpl container, String name, String signature, Object boundReceiver) {
        super(container, name, signature, boundReceiver);
    }
}
