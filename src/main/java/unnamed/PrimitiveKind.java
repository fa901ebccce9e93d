package unnamed;

/** A Kotlin primitive type; the ordinal order (boolean, char, byte, short, int, float, long, double) is relied on. */
public enum PrimitiveKind {
    /**
     * Keep this order; ordinals and EnumMap iteration follow it.
     */
    BOOLEAN("Boolean"),
    CHAR("Char"),
    BYTE("Byte"),
    SHORT("Short"),
    INT("Int"),
    FLOAT("Float"),
    LONG("Long"),
    DOUBLE("Double");

    public final String typeName;

    PrimitiveKind(String typeName) {
        this.typeName = typeName;
    }
}
