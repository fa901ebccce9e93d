/*
 * Keeps the text view it was created for in a final field.
 */
package unnamed;

import android.widget.TextView;

/** Helps a text view. */
public final class TextViewHelper {
    private final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
