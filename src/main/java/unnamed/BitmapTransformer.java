package unnamed;

import android.graphics.Bitmap;

/** Mirrors a bitmap. */
public interface BitmapTransformer {
    /**
     * Takes a bitmap and returns its mirrored image.
     */
    Bitmap flipBitmap(Bitmap source);
}
