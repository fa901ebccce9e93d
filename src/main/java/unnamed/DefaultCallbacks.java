/*
 * Holds one shared type-write callback that does nothing when called.
 */
package unnamed;

/** Ready-made type-mapping callbacks. */
public final class DefaultCallbacks {
    public static final TypeWriteCallback NO_OP = (type, jvmType, mode) -> {
    };

    private DefaultCallbacks() {
    }
}
