/*
 * Resolves drawable names to resource ids, Drawable objects and res-scheme URIs for a context.
 * getResourceId normalizes the name and accepts a plain number as an id. Otherwise it looks the
 * name up with Resources.getIdentifier and caches each result in one shared static map, guarded by
 * the INSTANCE lock. getDrawable and getResourceUri both build on that id and treat any id of 0 or
 * below as no resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.HashMap;
import java.util.Locale;

public final class DrawableResources {
    public static final DrawableResources INSTANCE = new DrawableResources();
    public static final HashMap resourceIdCache = new HashMap();

    public static final Drawable getDrawable(Context context, String name) {
        int resourceId = getResourceId(context, name);
        if (resourceId <= 0) {
            return null;
        }
        Resources resources = context.getResources();
        return resources.getDrawable(resourceId, null);
    }

    /**
     * Throws NullPointerException on a null context; a null or empty name returns 0, which the
     * callers read as not found.
     */
    public static final int getResourceId(Context context, String name) {
        int identifier;
        context.getClass();
        if (name == null || name.length() == 0) {
            return 0;
        }
        // Lowercases with Locale.ROOT and passes the name through StringsUtil.replace with "-" and
        // "_", so cache keys and lookups use the normalized form; a numeric name such as "123" is
        // returned as the id 123 without touching the cache.
        String lowerCase = name.toLowerCase(Locale.ROOT);
        String normalized = StringsUtil.replace(lowerCase, "-", "_");
        try {
            return Integer.parseInt(normalized);
        } catch (NumberFormatException unused) {
            synchronized (INSTANCE) {
                HashMap hashMap = resourceIdCache;
                Integer num = (Integer) hashMap.get(normalized);
                if (num != null) {
                    identifier = num.intValue();
                } else {
                    // Misses are cached too: getIdentifier returns 0 for an unknown name, and that
                    // 0 is stored so the same name is not looked up again.
                    identifier = context.getResources().getIdentifier(normalized, "drawable", context.getPackageName());
                    hashMap.put(normalized, Integer.valueOf(identifier));
                }
            }
            return identifier;
        }
    }

    public static final Uri getResourceUri(Context context, String name) {
        int resourceId = getResourceId(context, name);
        if (resourceId <= 0) {
            // Unknown names give Uri.EMPTY rather than null.
            return Uri.EMPTY;
        }
        return new Uri.Builder().scheme("res").path(String.valueOf(resourceId)).build();
    }
}
