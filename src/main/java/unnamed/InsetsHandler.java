package unnamed;

import android.view.View;

/** Applies window insets to a view, starting from the padding it had at setup. */
public interface InsetsHandler {
    /**
     * initialPadding is the view's padding from setup, not its current padding.
     */
    InsetValues applyWindowInsets(View view, InsetValues insets, RelativePadding initialPadding);
}
