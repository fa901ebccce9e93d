/*
 * Tests MenuItemColorizer on real menu items. Invoking it is expected to replace a non-blank title
 * with a span of the given colour covering the whole title. From SDK 33, it also sets the tooltip
 * and content description to the plain title, and below 33 only the title changes. Blank or null
 * titles are left as they are. The int-only constructor makes invoke fail with an index error
 * naming the stored value. One test changes Build.VERSION.SDK_INT and restores it in a finally
 * block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Build;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import expo.modules.imagepicker.ExpoCropImageActivity;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuItemColorizerTest {
    /**
     * Builds a real item from a PopupMenu anchored on a throwaway view, so title, tooltip and
     * content description behave as on a device.
     */
    private static MenuItem item(String title) {
        View anchor = new View(RuntimeEnvironment.getApplication());
        return new PopupMenu(RuntimeEnvironment.getApplication(), anchor).getMenu().add(title);
    }

    @Test
    public void coloursTheWholeTitle() {
        MenuItem item = item("Crop");
        // invoke returns Unit.INSTANCE.
        Object result = new MenuItemColorizer(new ExpoCropImageActivity(), Color.RED).invoke(item);
        assertSame(Unit.INSTANCE, result);
        Spanned title = (Spanned) item.getTitle();
        // Exactly one foreground span is expected over the whole title, in the requested colour.
        ForegroundColorSpan[] spans = title.getSpans(0, 4, ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Color.RED, spans[0].getForegroundColor());
        // Spans "Crop" whole, flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE).
        assertEquals("Crop 0 4 33", title + " " + title.getSpanStart(spans[0]) + " " + title.getSpanEnd(spans[0]) + " " + title.getSpanFlags(spans[0]));
        // The tooltip and description get the plain text "Crop", not the coloured span.
        assertEquals("Crop", item.getTooltipText());
        assertEquals("Crop", item.getContentDescription());
    }

    @Test
    public void beforeSdk33OnlyTheTitleChanges() {
        int sdk = Build.VERSION.SDK_INT;
        // Pretends to run on SDK 32. The finally block restores the real value so later tests see
        // it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            MenuItem item = item("Done");
            new MenuItemColorizer(new ExpoCropImageActivity(), Color.BLUE).invoke(item);
            assertTrue(item.getTitle() instanceof Spanned);
            assertNull(item.getTooltipText());
            assertNull(item.getContentDescription());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void blankTitlesAreLeftAlone() {
        // U+00A0 counts as blank, as in Kotlin.
        MenuItem item = item(" \u00a0");
        // A title made only of blank characters stays the same String, and the tooltip stays null.
        new MenuItemColorizer(new ExpoCropImageActivity(), Color.RED).invoke(item);
        assertEquals(" \u00a0", item.getTitle());
        assertNull(item.getTooltipText());
        // A null title is also skipped, without an exception.
        item.setTitle(null);
        new MenuItemColorizer(new ExpoCropImageActivity(), Color.RED).invoke(item);
        assertNull(item.getTitle());
    }

    @Test
    public void intOnlyFormNamesItsStoredValue() {
        // The message names the 5 given to the constructor, not the invoke argument 2.
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class,
                () -> new MenuItemColorizer(5).invoke(2));
        assertEquals("Collection doesn't contain element at index 5.", e.getMessage());
    }
}
