package unnamed;

/** Boxes JVM primitive types into their wrapper classes. */
public final class TypeBoxing {
    private TypeBoxing() {
    }

    /**
     * Only primitives are boxed, and only when box is set; anything else is returned unchanged.
     */
    public static Object boxIfNeeded(Object jvmType, boolean box) {
        if (box && jvmType instanceof PrimitiveJvmType) {
            return new ObjectJvmType(((PrimitiveJvmType) jvmType).kind.wrapperInternalName);
        }
        return jvmType;
    }
}
