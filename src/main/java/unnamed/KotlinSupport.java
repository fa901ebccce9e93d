package unnamed;

import java.io.Closeable;
import java.io.IOException;

import kotlin.Lazy;
import kotlin.io.CloseableKt;
import kotlin.reflect.KProperty;

/** Kotlin runtime helpers the compiled code calls. */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Object getLazyValue(Lazy lazy, KProperty property) {
        return lazy.getValue();
    }
}
