/*
 * Models JVM types whose printed form is built by DescriptorTypeFactory; the eight primitive types
 * are shared constants, one per JvmPrimitiveKind.
 */
package unnamed;

/** A JVM type: primitive, object or array; toString gives its descriptor. */
public abstract class JvmTypeModel {
    /**
     * PrimitiveJvmType's constructor is package-private, so code in other packages must reuse
     * these instances for primitives.
     */
    public static final PrimitiveJvmType BOOLEAN = new PrimitiveJvmType(JvmPrimitiveKind.BOOLEAN);
    public static final PrimitiveJvmType CHAR = new PrimitiveJvmType(JvmPrimitiveKind.CHAR);
    public static final PrimitiveJvmType BYTE = new PrimitiveJvmType(JvmPrimitiveKind.BYTE);
    public static final PrimitiveJvmType SHORT = new PrimitiveJvmType(JvmPrimitiveKind.SHORT);
    public static final PrimitiveJvmType INT = new PrimitiveJvmType(JvmPrimitiveKind.INT);
    public static final PrimitiveJvmType FLOAT = new PrimitiveJvmType(JvmPrimitiveKind.FLOAT);
    public static final PrimitiveJvmType LONG = new PrimitiveJvmType(JvmPrimitiveKind.LONG);
    public static final PrimitiveJvmType DOUBLE = new PrimitiveJvmType(JvmPrimitiveKind.DOUBLE);

    /**
     * Each call rebuilds the descriptor text; nothing is cached.
     */
    @Override
    public String toString() {
        return DescriptorTypeFactory.toDescriptor(this);
    }
}
