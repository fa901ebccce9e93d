/*
 * Forwards to Kotlin runtime helpers.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import kotlin.Lazy;
import kotlin.io.CloseableKt;

/** Kotlin runtime helpers the compiled code calls. */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * The property name is ignored; the value is computed on the first call and reused after that.
     */
    public static Object getLazyValue(Lazy lazy, String property) {
        return lazy.getValue();
    }
}
