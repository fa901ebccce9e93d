/*
 * Converts between JVM type descriptor strings and JvmTypeModel objects. createFromString parses
 * one descriptor, and toDescriptor writes one back. Parsing finds primitives by comparing against
 * toDescriptor's output, so both directions share the primitive kinds' descriptor letters.
 */
package unnamed;

/** Makes JVM types from descriptors and back; its instance is the type-mapping configuration. */
public final class DescriptorTypeFactory {
    public static final DescriptorTypeFactory INSTANCE = new DescriptorTypeFactory();
    private static final PrimitiveJvmType[] PRIMITIVES = {JvmTypeModel.BOOLEAN, JvmTypeModel.CHAR, JvmTypeModel.BYTE,
            JvmTypeModel.SHORT, JvmTypeModel.INT, JvmTypeModel.FLOAT, JvmTypeModel.LONG, JvmTypeModel.DOUBLE};

    private DescriptorTypeFactory() {
    }

    public static JvmTypeModel createFromString(String descriptor) {
        // An empty string throws StringIndexOutOfBoundsException here.
        char first = descriptor.charAt(0);
        if (first == '[') {
            // Each leading '[' adds one array level, so "[[X" nests two arrays around what "X"
            // parses to.
            return new ArrayJvmType(createFromString(descriptor.substring(1)));
        }
        if (descriptor.length() == 1) {
            for (PrimitiveJvmType type : PRIMITIVES) {
                if (toDescriptor(type).charAt(0) == first) {
                    return type;
                }
            }
        }
        if (first == 'L' && descriptor.endsWith(";")) {
            // "Ljava/lang/String;" gives the internal name "java/lang/String".
            return new ObjectJvmType(descriptor.substring(1, descriptor.length() - 1));
        }
        // Anything else, such as "Lfoo" without its ';', ends here.
        throw new IllegalArgumentException("Not a JVM type descriptor: " + descriptor);
    }

    public static String toDescriptor(JvmTypeModel type) {
        if (type instanceof PrimitiveJvmType) {
            return ((PrimitiveJvmType) type).kind.descriptor;
        }
        if (type instanceof ArrayJvmType) {
            return "[" + toDescriptor(((ArrayJvmType) type).elementType);
        }
        // Any type that is neither primitive nor array is cast to ObjectJvmType.
        return "L" + ((ObjectJvmType) type).internalName + ";";
    }
}
