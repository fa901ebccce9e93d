package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A screen that shows a scrolling list. */
public final class ScrollHost {
    /**
     * Public and unset at creation, so it stays null until something assigns it.
     */
    public RecyclerView listView;
}
