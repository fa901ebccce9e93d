package unnamed;

/** A reflected function or property: its owner container, name, JVM signature and bound receiver. */
public abstract class ReflectedMember {
    public final DeclarationContainerImpl container;
    public final String name;
    public final String signature;
    public final Object boundReceiver;

    /**
     * name, signature and boundReceiver may be null; ReflectedFunctionImpl's descriptor-only
     * constructor passes null for all three.
     */
    protected ReflectedMember(DeclarationContainerImpl container, String name, String signature, Object boundReceiver) {
        this.container = container;
        this.name = name;
        this.signature = signature;
        this.boundReceiver = boundReceiver;
    }
}
