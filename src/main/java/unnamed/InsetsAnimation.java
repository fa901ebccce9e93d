/*
 * Wraps a running insets animation and creates its progress state from the given interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

/** A running window insets animation. */
public final class InsetsAnimation {
    public final InsetsAnimationImpl animationImpl;

    public InsetsAnimation(Interpolator interpolator) {
        this.animationImpl = new InsetsAnimationImpl(interpolator);
    }
}
