// Stand-in for expo-image-picker's crop activity (not served as a Java build).
package expo.modules.imagepicker;

import android.app.Activity;

/** The image crop screen. */
public final class ExpoCropImageActivity extends Activity {
}
