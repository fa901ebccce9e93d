package unnamed;

import android.widget.EditText;

/** Helps an edit text; tagged with a kind. */
public final class EditTextHelper {
    private final EditText editText;
    private final int kind;

    /**
     * Holds a strong reference to the view as long as the helper lives.
     */
    public EditTextHelper(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }
}
