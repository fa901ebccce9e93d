package unnamed;

/** Bridges the reflection factory to metadata deserialization. */
public final class ReflectionSupport {
    public static final BaseReflectionFactory FACTORY = new KotlinReflectionFactory();

    private ReflectionSupport() {
    }

    /** The anchor class and version are not needed to read a lambda's own function. */
    public static FunctionDescriptor deserializeToDescriptor(Class anchor, FunctionProto proto, NameResolver names, TypeTable table, MetadataVersion version, FunctionLoader loader) {
        // anchor and version are ignored; only the loader, names and type table are used.
        return loader.load(proto, names, table);
    }

    public static ReflectedFunctionImpl asFunctionImpl(Object function) {
        // Any other value, null included, gives null.
        return function instanceof ReflectedFunctionImpl ? (ReflectedFunctionImpl) function : null;
    }
}
