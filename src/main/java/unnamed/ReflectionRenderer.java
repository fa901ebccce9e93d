package unnamed;

/** Renders reflected callables. */
public final class ReflectionRenderer {
    /**
     * One renderer shared by all callers.
     */
    public static final DescriptorRenderer RENDERER = new DescriptorRenderer();

    private ReflectionRenderer() {
    }

    /** Appends the extension receiver's type and a dot, or nothing. */
    public static void appendReceivers(CallableDescriptor descriptor, StringBuilder builder) {
        KotlinType receiver = descriptor.getExtensionReceiverType();
        // A callable that is not an extension has no receiver type, so nothing is appended.
        if (receiver != null) {
            builder.append(RENDERER.renderType(receiver)).append('.');
        }
    }
}
