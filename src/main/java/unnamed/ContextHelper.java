package unnamed;

import android.content.Context;

/** Helps with a context; tagged with a kind. */
public final class ContextHelper {
    private final Context context;
    private final int kind;

    /**
     * Holds a strong reference to the context as long as the helper lives.
     */
    public ContextHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
