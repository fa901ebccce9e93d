/*
 * Thin static wrappers over android.util.Log; subclasses expose the same methods under other
 * names.
 */
package unnamed;

import android.util.Log;

/**
 * Log helpers; the other log-helper names extend it.
 */
public class LogBridge {
    protected LogBridge() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void log(String message, int level, Throwable error) {
        // Uses the fixed tag PlatformLogger; when error is non-null, its stack trace follows the
        // message on a new line.
        Log.println(level, "PlatformLogger", error != null ? message + '\n' + Log.getStackTraceString(error) : message);
    }
}
