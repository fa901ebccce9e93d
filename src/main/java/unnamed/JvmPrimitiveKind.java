/*
 * Lists the eight JVM primitive kinds, each with its descriptor letter, the internal name of its
 * wrapper class and one PrimitiveKind; BY_PRIMITIVE_TYPE gives the reverse lookup.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

/** A JVM primitive type: its descriptor letter, wrapper class and Kotlin primitive. */
public enum JvmPrimitiveKind {
    BOOLEAN(PrimitiveKind.BOOLEAN, "Z", "java/lang/Boolean"),
    CHAR(PrimitiveKind.CHAR, "C", "java/lang/Character"),
    BYTE(PrimitiveKind.BYTE, "B", "java/lang/Byte"),
    SHORT(PrimitiveKind.SHORT, "S", "java/lang/Short"),
    INT(PrimitiveKind.INT, "I", "java/lang/Integer"),
    FLOAT(PrimitiveKind.FLOAT, "F", "java/lang/Float"),
    LONG(PrimitiveKind.LONG, "J", "java/lang/Long"),
    DOUBLE(PrimitiveKind.DOUBLE, "D", "java/lang/Double");

    /**
     * Filled by the static block below, which runs after all constants exist, so each of the eight
     * PrimitiveKind values gets exactly one entry.
     */
    public static final Map<PrimitiveKind, JvmPrimitiveKind> BY_PRIMITIVE_TYPE = new EnumMap<>(PrimitiveKind.class);

    static {
        for (JvmPrimitiveKind kind : values()) {
            BY_PRIMITIVE_TYPE.put(kind.primitiveKind, kind);
        }
    }

    public final PrimitiveKind primitiveKind;
    /**
     * A JVM descriptor letter; LONG uses J and BOOLEAN uses Z, not their initials.
     */
    public final String descriptor;
    public final String wrapperInternalName;

    JvmPrimitiveKind(PrimitiveKind primitiveKind, String descriptor, String wrapperInternalName) {
        this.primitiveKind = primitiveKind;
        this.descriptor = descriptor;
        this.wrapperInternalName = wrapperInternalName;
    }

    /**
     * Never returns; it always throws with the given site number.
     */
    public static void reportNull(int site) {
        throw new IllegalStateException("JvmPrimitiveKind lookup " + site + " must not be null");
    }
}
