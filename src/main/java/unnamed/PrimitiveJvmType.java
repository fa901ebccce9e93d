package unnamed;

/** A JVM primitive type, or void when the kind is null. */
public final class PrimitiveJvmType extends JvmTypeModel {
    public final JvmPrimitiveKind kind;

    PrimitiveJvmType(JvmPrimitiveKind kind) {
        this.kind = kind;
    }
}
