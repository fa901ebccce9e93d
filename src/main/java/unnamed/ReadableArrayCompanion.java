/*
 * Holds a single shared companion instance, created when the class loads.
 */
package unnamed;

/** Companion of ReadableArray2. */
public final class ReadableArrayCompanion {
    public static final ReadableArrayCompanion INSTANCE = new ReadableArrayCompanion();
}
