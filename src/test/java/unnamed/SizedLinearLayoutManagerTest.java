/*
 * Checks how far beyond the visible area SizedLinearLayoutManager lays out items, and that it
 * still smooth scrolls. Each test builds a 300 by 500 RecyclerView of 100 by 100 items in a
 * Robolectric activity, scrolls to item 10, idles the main looper so layout runs, then reads the
 * adapter positions of the first and last child views.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SizedLinearLayoutManagerTest {
    /** A 300 x 500 list of 100 x 100 items, scrolled to item 10. */
    private static RecyclerView list(int orientation) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        activity.setContentView(rv, new FrameLayout.LayoutParams(300, 500));
        // The host holds the list view; the same orientation value is passed as both of the
        // manager's int arguments.
        ScrollHost host = new ScrollHost();
        host.listView = rv;
        rv.setLayoutManager(new SizedLinearLayoutManager(host, orientation, orientation));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 100;
            }
        });
        rv.scrollToPosition(10);
        // scrollToPosition only requests layout; idling the main looper runs it before the
        // children are read.
        ShadowLooper.idleMainLooper();
        return rv;
    }

    /** The first and last laid-out item and how many there are. */
    private static String laidOut(RecyclerView rv) {
        // Children are in layout order, so child 0 and child n - 1 are the first and last laid-out
        // items.
        int n = rv.getChildCount();
        return rv.getChildAdapterPosition(rv.getChildAt(0)) + ".." + rv.getChildAdapterPosition(rv.getChildAt(n - 1)) + " (" + n + ")";
    }

    @Test
    public void horizontalListLaysOutOneWidthMoreOnEachSide() {
        // 3 visible items (10..12) plus 300 px, 3 items, on each side.
        assertEquals("7..15 (9)", laidOut(list(0)));
    }

    @Test
    public void verticalListLaysOutOneHeightMoreOnEachSide() {
        // 5 visible items (10..14) plus 500 px, 5 items, on each side.
        assertEquals("5..19 (15)", laidOut(list(1)));
    }

    @Test
    public void smoothScrollsToThePosition() {
        RecyclerView rv = list(1);
        // The cast holds because SizedLinearLayoutManager is used as a LinearLayoutManager here.
        LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
        // A fresh State is passed because the manager is called directly, not through the
        // RecyclerView.
        manager.smoothScrollToPosition(rv, new RecyclerView.State(), 40);
        assertTrue(manager.isSmoothScrolling());
        // Ten seconds of looper time let the scroll finish, leaving 40 as the last fully visible
        // item.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(40, manager.findLastCompletelyVisibleItemPosition());
    }
}
