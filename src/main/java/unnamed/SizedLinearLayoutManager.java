/*
 * A LinearLayoutManager for a ScrollHost's list view. It lays out one full view length of extra
 * space on each side of the visible area and smooth-scrolls with a plain LinearSmoothScroller.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class SizedLinearLayoutManager extends LinearLayoutManager {
    public final ScrollHost host;
    /**
     * Picks the extent used for extra space: 0 uses the list view's width, any other value its
     * height. It is separate from the layout orientation passed to the superclass.
     */
    public final int orientation;

    public SizedLinearLayoutManager(ScrollHost host, int layoutOrientation, int orientation) {
        super(host.listView.getContext(), layoutOrientation, false);
        this.host = host;
        this.orientation = orientation;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        // Both ends get the same amount, so a list 1080 pixels wide with orientation 0 lays out
        // 1080 extra pixels before and after the visible area.
        if (this.orientation == 0) {
            extraLayoutSpace[0] = this.host.listView.getWidth();
            extraLayoutSpace[1] = this.host.listView.getWidth();
            return;
        } else {
            extraLayoutSpace[0] = this.host.listView.getHeight();
            extraLayoutSpace[1] = this.host.listView.getHeight();
            return;
        }
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Smooth scroll to position with a fresh scroller each call.
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        // The target position is set before the scroller starts.
        startSmoothScroll(scroller);
    }
}
