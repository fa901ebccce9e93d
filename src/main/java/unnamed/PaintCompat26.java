/*
 * Sets or clears a Paint's font variation settings; Paint.setFontVariationSettings exists only
 * from API 26 on, so callers must check the API level first.
 */
package unnamed;

import android.graphics.Paint;

/** Paint calls available from API 26. */
public final class PaintCompat26 {
    private PaintCompat26() {
    }

    public static void clearVariationSettings(Paint paint) {
        paint.setFontVariationSettings(null);
    }

    public static void setVariationSettings(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }
}
