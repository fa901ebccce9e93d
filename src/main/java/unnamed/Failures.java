/*
 * Static methods that throw a standard exception built from their arguments:
 * IllegalArgumentException, IllegalStateException, UnsupportedOperationException, IOException or
 * NoWhenBranchMatchedException. Every method except checkArgument throws on each call and never
 * returns normally. The protected constructor lets subclasses inherit them.
 */
package unnamed;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Raises the app's errors; the other error-raiser names extend it so their static calls resolve here.
 */
public class Failures {
    protected Failures() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The four parts are joined with no added spaces: ("Size ", 5, " exceeds ", 3) gives "Size 5
     * exceeds 3".
     */
    public static void illegalArgumentOf(String prefix, Object first, String infix, Object second) {
        throw new IllegalArgumentException(prefix + first + infix + second);
    }

    public static void ioFailure(CharSequence message) throws IOException {
        throw new IOException(message.toString());
    }

    /** Throws an IOException although no checked exception is declared. */
    public static void ioError(String message) {
        // T is fixed to RuntimeException, so the compiler sees no checked exception, while erasure
        // lets the IOException itself be thrown.
        Failures.<RuntimeException>sneaky(new IOException(message));
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void unsupportedFor(String prefix, Object value) {
        throw new UnsupportedOperationException(prefix + value);
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The message reads prefix, value, suffix, though prefix is the last parameter: raise(5, " too
     * big", "Size ") gives "Size 5 too big".
     */
    public static void raise(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Throws, with no message, only when condition is false.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
