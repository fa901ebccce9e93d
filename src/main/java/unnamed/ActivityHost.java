package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** The context that hosts the media picker. */
public final class ActivityHost extends ContextWrapper {
    /**
     * Adds nothing to the base context; with no overrides, every call goes straight to base.
     */
    public ActivityHost(Context base) {
        super(base);
    }
}
