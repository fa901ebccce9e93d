package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** The insets animation callbacks registered per view, and their dispatch down the view tree. */
public final class InsetsAnimationCallbacks {
    /**
     * Weak keys let an otherwise unreachable view's entry be dropped. There is one callback per
     * view, and registering again replaces it.
     */
    private static final Map<View, InsetsProgressCallback> callbacks = new WeakHashMap<>();

    public static void register(View view, InsetsProgressCallback callback) {
        callbacks.put(view, callback);
    }

    /** Gives the insets to the view's callback, then what it returns to the children. */
    public static void dispatchProgress(View view, WindowInsetsWrapper insets, List running) {
        InsetsProgressCallback callback = callbacks.get(view);
        if (callback != null) {
            // The callback's result replaces the insets for the whole subtree. Without a callback
            // the insets pass through unchanged.
            insets = callback.onProgress(insets, running);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Dispatch is depth-first with children in index order, and running goes unchanged to
            // every callback.
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchProgress(group.getChildAt(i), insets, running);
            }
        }
    }
}
