package unnamed;

import android.view.View;

/** View calls that exist from API 31 on. */
public final class ViewApi31 {
    private ViewApi31() {
    }

    public static void prepareRenderEffect(View view) {
        // Passing null clears any render effect; call only on API 31 or later.
        view.setRenderEffect(null);
    }
}
