package unnamed;

import android.view.View;

/** A command performed on a view; returns whether it was handled. */
public interface ViewCommand {
    /**
     * Returns false when the command did not apply to view.
     */
    boolean handleView(View view);
}
