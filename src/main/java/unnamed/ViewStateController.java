package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** Closes open panel views; lockModes holds each view's lock mode (0 unlocked, 1 locked closed, 2 locked open). */
public final class ViewStateController {
    /**
     * Weak keys, so detached views can be collected; an absent view counts as unlocked (0).
     */
    public final Map<View, Integer> lockModes = new WeakHashMap<>();

    public static boolean canHandle(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public int getViewState(View view) {
        return lockModes.getOrDefault(view, 0);
    }

    public void applyTo(View view) {
        view.setVisibility(View.GONE);
    }
}
