package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** Bridges the reflection factory to metadata deserialization. */
public final class ReflectionSupport {
    /** Kotlin's reflection factory, as kotlin-stdlib has it without kotlin-reflect. */
    public static final ReflectionFactory FACTORY = new ReflectionFactory();

    private ReflectionSupport() {
    }

    /** The anchor class and version are not needed to read a lambda's own function. */
    public static FunctionDescriptor deserializeToDescriptor(Class anchor, FunctionProto proto, NameResolver names, TypeTable table, MetadataVersion version, FunctionLoader loader) {
        return loader.load(proto, names, table);
    }

    public static ReflectedFunctionImpl asFunctionImpl(Object function) {
        return function instanceof ReflectedFunctionImpl ? (ReflectedFunctionImpl) function : null;
    }
}
