/*
 * Robolectric tests of DrawableResources lookups against real androidx.core drawables. They cover
 * name normalisation, numeric ids, misses, the id cache, drawable loading and res:/ URIs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void resourceIds() {
        int id = androidx.core.R.drawable.notification_bg;
        // Case and dashes are normalised, so "Notification-Bg" finds notification_bg.
        assertEquals(id, DrawableResources.getResourceId(context, "Notification-Bg"));
        // A numeric name comes back as the id itself.
        assertEquals(1234, DrawableResources.getResourceId(context, "1234"));
        // A null name, an empty name and an unknown name all give 0.
        assertEquals(0, DrawableResources.getResourceId(context, null));
        assertEquals(0, DrawableResources.getResourceId(context, ""));
        assertEquals(0, DrawableResources.getResourceId(context, "No-Such-Icon"));
    }

    @Test
    public void hitsAndMissesAreCached() {
        DrawableResources.getResourceId(context, "Notification-Icon-Background");
        DrawableResources.getResourceId(context, "Missing-Icon");
        // Cache keys are the normalised names, and a miss is stored as 0 rather than left absent.
        assertEquals(androidx.core.R.drawable.notification_icon_background,
                DrawableResources.resourceIdCache.get("notification_icon_background"));
        assertEquals(0, DrawableResources.resourceIdCache.get("missing_icon"));
        // A cached entry is answered without asking the resources again.
        DrawableResources.resourceIdCache.put("cached_only", 77);
        assertEquals(77, DrawableResources.getResourceId(context, "Cached-Only"));
    }

    @Test
    public void drawablesAndUris() {
        // getDrawable is given the plain lower-case resource name here.
        assertNotNull(DrawableResources.getDrawable(context, "notification_bg"));
        assertNull(DrawableResources.getDrawable(context, "unknown_art"));
        Uri uri = DrawableResources.getResourceUri(context, "Notification-Bg");
        // The URI is "res:/" followed by the decimal resource id.
        assertEquals("res:/" + androidx.core.R.drawable.notification_bg, uri.toString());
        // A miss returns the Uri.EMPTY instance itself, not a new empty Uri.
        assertSame(Uri.EMPTY, DrawableResources.getResourceUri(context, "unknown_art"));
    }
}
