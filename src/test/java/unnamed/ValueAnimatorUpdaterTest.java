/*
 * Drives ValueAnimatorUpdater through one ValueAnimator frame and checks the insets it builds and
 * dispatches. Insets go in a ten-slot array where slot i holds the type bit 1 << i, so the mask 1
 * | 8 selects status bars and IME. Callbacks registered on the root and its child record what they
 * receive, showing that the blended frame reaches the root first and the root's return value is
 * what the child sees.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValueAnimatorUpdaterTest {
    private static WindowInsetsWrapper insets(InsetValues statusBars, InsetValues navigationBars, InsetValues ime) {
        // Slot 3 is read back below as type 8.
        InsetValues[] byType = new InsetValues[10];
        byType[0] = statusBars;
        byType[1] = navigationBars;
        byType[3] = ime;
        return new WindowInsetsWrapper(byType);
    }

    private static void assertInsets(int l, int t, int r, int b, InsetValues v) {
        assertEquals(l + " " + t + " " + r + " " + b, v.left + " " + v.top + " " + v.right + " " + v.bottom);
    }

    @Test
    public void eachFrameBlendsTheMaskedTypesAndDispatchesThemDownTheTree() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        root.addView(child);
        WindowInsetsWrapper fromRoot = insets(null, null, new InsetValues(0, 0, 0, 1));
        List<Object> seen = new ArrayList<>();
        // Receives the blended insets and the list of running animations, and returns a different
        // object so the child's input can be told apart.
        InsetsAnimationCallbacks.register(root, (in, anims) -> {
            seen.add(in);
            seen.add(anims);
            return fromRoot;
        });
        InsetsAnimationCallbacks.register(child, (in, anims) -> {
            seen.add(in);
            return in;
        });
        // The animation's own interpolator doubles the fraction: 0.25 becomes 0.5.
        InsetsAnimation animation = new InsetsAnimation(t -> t * 2);
        WindowInsetsWrapper start = insets(new InsetValues(0, 100, 0, 0), new InsetValues(0, 0, 0, 48), new InsetValues(0, 0, 0, 100));
        WindowInsetsWrapper end = insets(new InsetValues(0, 40, 0, 0), new InsetValues(0, 0, 0, 0), new InsetValues(0, 0, 0, 0));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A linear animator passes the set fraction, 0.25, unchanged to the animation's own
        // interpolator.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimatorUpdater(animation, start, end, 1 | 8, root));

        // Setting the fraction fires one update before the assertions run.
        animator.setCurrentFraction(0.25f);

        // Two entries from the root's callback and one from the child's.
        assertEquals(3, seen.size());
        WindowInsetsWrapper frame = (WindowInsetsWrapper) seen.get(0);
        // status bars: 100 - round(60 * 0.5); ime: 100 - round(100 * 0.5), not the start value.
        assertInsets(0, 70, 0, 0, frame.insetsImpl.getInsets(1));
        assertInsets(0, 0, 0, 50, frame.insetsImpl.getInsets(8));
        // navigation bars are outside the mask and keep their start insets.
        assertInsets(0, 0, 0, 48, frame.insetsImpl.getInsets(2));
        assertEquals(Collections.singletonList(animation), seen.get(1));
        // The child gets what the root's callback returned.
        assertSame(fromRoot, seen.get(2));
    }
}
