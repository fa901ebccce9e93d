package unnamed;

import android.view.MenuItem;

/** Sets a menu item's content description. */
public final class MenuItemHintSupport {
    public static void applyHint(MenuItem item, String text) {
        // MenuItem.setContentDescription exists only from API 26.
        item.setContentDescription(text);
    }
}
