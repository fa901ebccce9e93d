package unnamed;

import android.view.animation.Interpolator;

/** Progress of an insets animation: its raw fraction and its interpolator. */
public final class InsetsAnimationImpl {
    private final Interpolator interpolator;
    private float fraction;

    public InsetsAnimationImpl(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getInterpolatedFraction() {
        // Without an interpolator the raw fraction is returned, so 0.5 stays 0.5. The fraction
        // starts at 0.
        return interpolator == null ? fraction : interpolator.getInterpolation(fraction);
    }
}
