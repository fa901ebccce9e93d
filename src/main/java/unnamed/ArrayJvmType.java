/*
 * Describes a JVM array type by its element type, which may itself be an array type.
 */
package unnamed;

/** A JVM array type. */
public final class ArrayJvmType extends JvmTypeModel {
    public final JvmTypeModel elementType;

    public ArrayJvmType(JvmTypeModel elementType) {
        this.elementType = elementType;
    }
}
