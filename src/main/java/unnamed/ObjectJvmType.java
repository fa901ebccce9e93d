package unnamed;

/** A JVM class type by internal name, e.g. java/lang/String. */
public final class ObjectJvmType extends JvmTypeModel {
    public final String internalName;

    public ObjectJvmType(String internalName) {
        // Uses '/' separators with no 'L' or ';', e.g. java/lang/String.
        this.internalName = internalName;
    }
}
