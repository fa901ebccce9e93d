/*
 * Robolectric test that a ValueAnimator carrying a CancelEndListener, once cancelled while
 * running, lands on its end value and reports its end once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CancelEndListenerTest {
    @Test
    public void cancellingARunningAnimatorEndsIt() {
        ValueAnimator animator = ValueAnimator.ofInt(0, 10);
        animator.setDuration(1000);
        animator.addListener(new CancelEndListener());
        // A one-element array lets the anonymous listener increment a count held by a captured,
        // effectively final variable.
        int[] ends = new int[1];
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                ends[0]++;
            }
        });
        animator.start();
        // Right after start the value is still the start value 0, and no end has been reported.
        assertEquals(0, animator.getAnimatedValue());
        assertEquals(0, ends[0]);
        animator.cancel();
        // After cancel the value is the end value 10, whereas a plain cancel leaves it where it
        // stopped. The end is also reported exactly once.
        assertEquals(10, animator.getAnimatedValue());
        assertEquals(1, ends[0]);
    }
}
