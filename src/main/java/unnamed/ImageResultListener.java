package unnamed;

import android.graphics.Bitmap;

/** Receives the outcome of loading an image: a bitmap or a failure. */
public interface ImageResultListener {
    /**
     * Receives the failure when loading could not produce a bitmap.
     */
    void setException(Exception e);

    void setBitmap(Bitmap bitmap);
}
