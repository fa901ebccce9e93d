package unnamed;

import android.util.TypedValue;

/** Resource loading helpers; holds one scratch TypedValue per thread. */
public final class ResourcesHelper {
    public static final ThreadLocal<TypedValue> sharedThreadLocal = new ThreadLocal<>();
}
