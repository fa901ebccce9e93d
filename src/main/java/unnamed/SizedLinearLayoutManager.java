package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager whose extra layout space equals the list's visible size along one axis.
 */
public final class SizedLinearLayoutManager extends LinearLayoutManager {
    public final ScrollHost host;
    public final int orientation;

    public SizedLinearLayoutManager(ScrollHost host, int i, int i2) {
        super(host.listView.getContext(), i, false);
        this.host = host;
        this.orientation = i2;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] iArr) {
        // orientation 0 uses width; any other value uses height.
        if (this.orientation == 0) {
            // Both start and end extra space are set to the full visible extent.
            iArr[0] = this.host.listView.getWidth();
            iArr[1] = this.host.listView.getWidth();
            return;
        } else {
            iArr[0] = this.host.listView.getHeight();
            iArr[1] = this.host.listView.getHeight();
            return;
        }
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        // Smooth scroll to position i with a fresh scroller each call.
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(i);
        startSmoothScroll(scroller);
    }
}
