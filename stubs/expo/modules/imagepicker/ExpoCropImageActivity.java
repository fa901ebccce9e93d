// Stand-in for expo-image-picker's crop activity (not served as a Java build).
package expo.modules.imagepicker;

import android.app.Activity;

/** The image crop screen. */
public class ExpoCropImageActivity extends Activity {
    /** The activity's request code. */
    public static int L = 0;
}
