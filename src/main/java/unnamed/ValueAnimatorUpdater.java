/*
 * Drives a window-insets animation from a ValueAnimator. On each frame it feeds the animator's
 * fraction to the animation and reads back the interpolated fraction. It then builds insets that
 * keep the start values for types outside typeMask and move the masked types from their start
 * values toward their end values. The result is dispatched as progress to the view, along with
 * this one animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;

import java.util.Collections;

public final class ValueAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final WindowInsetsWrapper endInsets;
    public final WindowInsetsWrapper startInsets;
    public final InsetsAnimation state;
    public final int typeMask;
    public final View view;

    public ValueAnimatorUpdater(InsetsAnimation animation, WindowInsetsWrapper start, WindowInsetsWrapper end, int typeMask, View view) {
        this.state = animation;
        this.startInsets = start;
        this.endInsets = end;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.state.animationImpl.setFraction(valueAnimator.getAnimatedFraction());
        float fraction = this.state.animationImpl.getInterpolatedFraction();
        int sdk = Build.VERSION.SDK_INT;
        WindowInsetsWrapper insets = this.startInsets;
        // The builder class is chosen by SDK level, and each builder starts from the start insets.
        InsetsBuilder builder = sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new InsetsBuilderApi34(insets) : sdk >= Build.VERSION_CODES.S ? new InsetsBuilderApi31(insets) : sdk >= Build.VERSION_CODES.R ? new InsetsBuilderApi30(insets) : sdk >= Build.VERSION_CODES.Q ? new InsetsBuilderApi29(insets) : new InsetsBuilderBase(insets);
        // Visits each single-bit type from 1 to 512, ten types in all.
        for (int type = 1; type <= 512; type <<= 1) {
            if ((this.typeMask & type) == 0) {
                builder.setInsets(type, this.startInsets.insetsImpl.getInsets(type));
            } else {
                InsetValues startValues = this.startInsets.insetsImpl.getInsets(type);
                InsetValues endValues = this.endInsets.insetsImpl.getInsets(type);
                // Each side is inset from its start value by (start - end) * (1 - fraction) plus
                // 0.5, truncated: a side going from 100 to 40 at fraction 0.25 gives 60 * 0.75 +
                // 0.5 = 45.5, so 45.
                builder.setInsets(type, WindowInsetsWrapper.inset(startValues, (int) (((startValues.left - endValues.left) * (1.0f - fraction)) + 0.5d), (int) (((startValues.top - endValues.top) * (1.0f - fraction)) + 0.5d), (int) (((startValues.right - endValues.right) * (1.0f - fraction)) + 0.5d), (int) (((startValues.bottom - endValues.bottom) * (1.0f - fraction)) + 0.5d)));
            }
        }
        InsetsAnimationCallbacks.dispatchProgress(this.view, builder.build(), Collections.singletonList(this.state));
    }
}
