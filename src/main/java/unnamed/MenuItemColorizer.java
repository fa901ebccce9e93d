/*
 * A Function1 whose behaviour is chosen by which constructor built it. Built from an index,
 * invoking it throws IndexOutOfBoundsException naming that index. Built from the crop-image
 * activity and a color, invoking it on a MenuItem recolors the title with a foreground span over
 * the whole text. On Android 13 and later it also passes the plain title text to the label and
 * hint helpers. A null or blank title, or any exception during the update, is only logged.
 */
package unnamed;

import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;

import expo.modules.imagepicker.ExpoCropImageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuItemColorizer implements Function1 {
    /**
     * Set to 0 by the index constructor and 1 by the color constructor; invoke switches on it.
     */
    public final int mode;
    public final int textColor;

    public MenuItemColorizer(int index) {
        this.mode = 0;
        // In this form the field holds the index, not a color.
        this.textColor = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.textColor + ".");
            default:
                MenuItem item = (MenuItem) obj;
                item.getClass();
                CharSequence title = item.getTitle();
                if (title != null && !CharSequencesUtil.isBlank(title)) {
                    try {
                        // The plain text is taken before the span is applied, so the helpers get
                        // the unstyled title.
                        String titleText = title.toString();
                        SpannableString spannable = new SpannableString(title);
                        // The span covers the whole title.
                        spannable.setSpan(new ForegroundColorSpan(this.textColor), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            MenuItemLabelSupport.applyLabel(item, titleText);
                            MenuItemHintSupport.applyHint(item, titleText);
                        }
                        // setTitle runs last, so if a helper throws, the title keeps its old
                        // color.
                        item.setTitle(spannable);
                    } catch (Exception e) {
                        Log.w("ExpoCropImage", "Failed to update menu item color", e);
                    }
                } else {
                    Log.w("ExpoCropImage", "Menu item title is null or blank, cannot update text color");
                }
                // Both logged cases still return Unit.
                return Unit.INSTANCE;
        }
    }

    public MenuItemColorizer(ExpoCropImageActivity activity, int textColor) {
        this.mode = 1;
        this.textColor = textColor;
    }
}
