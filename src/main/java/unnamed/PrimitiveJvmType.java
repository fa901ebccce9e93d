/*
 * Wraps one JvmPrimitiveKind; the package-private constructor means only this package can create
 * instances.
 */
package unnamed;

/** A JVM primitive type. */
public final class PrimitiveJvmType extends JvmTypeModel {
    public final JvmPrimitiveKind kind;

    PrimitiveJvmType(JvmPrimitiveKind kind) {
        this.kind = kind;
    }
}
