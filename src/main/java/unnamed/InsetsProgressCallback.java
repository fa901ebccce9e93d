package unnamed;

import java.util.List;

/** Told the insets of each frame of the running insets animations. */
public interface InsetsProgressCallback {
    /** Returns the insets handed on to the view's children. */
    WindowInsetsWrapper onProgress(WindowInsetsWrapper insets, List running);
}
