package unnamed;

import android.view.MenuItem;

/** Sets a menu item's tooltip text. */
public final class MenuItemLabelSupport {
    public static void applyLabel(MenuItem item, String text) {
        // MenuItem.setTooltipText exists only from API 26.
        item.setTooltipText(text);
    }
}
