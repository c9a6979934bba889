/*
 * Per-frame animator listener that blends window insets between a start and an end set. Each
 * update writes the animator's fraction into the shared InsetsAnimationState driver and reads it
 * back. It then seeds a builder, picked by SDK level, with the end insets. Each type in typeMask
 * is moved toward its start insets by the remaining fraction. The built result is sent down the
 * view tree from targetView, with this one animation state as the dispatch list.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class WindowInsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimationState animationState;
    public final InsetsCompat endInsets;
    public final InsetsCompat startInsets;
    public final int typeMask;
    public final View targetView;

    public WindowInsetsAnimationUpdater(InsetsAnimationState animationState, InsetsCompat endInsets, InsetsCompat startInsets, int typeMask, View targetView) {
        this.animationState = animationState;
        this.endInsets = endInsets;
        this.startInsets = startInsets;
        this.typeMask = typeMask;
        this.targetView = targetView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedFraction = animation.getAnimatedFraction();
        InsetsAnimationState state = this.animationState;
        AnimationDriver driver = state.driver;
        // The fraction is read back from the driver after setting it, so the blend uses whatever
        // value the driver reports rather than the raw animator fraction.
        driver.setFraction(animatedFraction);
        float fraction = driver.getFraction();
        PathInterpolator pathInterpolator = WindowInsetsAnimationHelper.ENTER_INTERPOLATOR;

        InsetsCompat insets = this.endInsets;
        InsetsBuilder builder;
        // Checks run newest first and the first match wins, so SDK 33 gets InsetsBuilder31 and
        // anything below 29 gets InsetsBuilderBase.
        if (Build.VERSION.SDK_INT >= 36) {
            builder = new InsetsBuilder36(insets);
        } else if (Build.VERSION.SDK_INT >= 35) {
            builder = new InsetsBuilder35(insets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            builder = new InsetsBuilder34(insets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            builder = new InsetsBuilder31(insets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            builder = new InsetsAwareFrame(insets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            builder = new InsetsBuilder29(insets);
        } else {
            builder = new InsetsBuilderBase(insets);
        }

        // Types in the mask are interpolated between the start and end insets; the rest keep the end insets
        for (int i = 1; i <= 512; i <<= 1) {
            if ((this.typeMask & i) == 0) {
                builder.setInsets(i, insets.store.getInsets(i));
            } else {
                Insets old = insets.store.getInsets(i);
                Insets startInsetsForType = this.startInsets.store.getInsets(i);
                // Each side's offset is (end - start) * (1 - fraction). With end top 100, start
                // top 40 and fraction 0.25, it is 60 * 0.75 = 45.
                float oneMinusFraction = 1.0f - fraction;
                float scaledLeft = (old.left - startInsetsForType.left) * oneMinusFraction;
                float scaledTop = (old.top - startInsetsForType.top) * oneMinusFraction;
                float scaledRight = (old.right - startInsetsForType.right) * oneMinusFraction;
                float scaledBottom = (old.bottom - startInsetsForType.bottom) * oneMinusFraction;
                // Adding 0.5 and then casting truncates toward zero, so 44.6 becomes 45.
                Insets newInsets = InsetsCompat.offsetInsets(old, (int) (scaledLeft + 0.5), (int) (scaledTop + 0.5), (int) (scaledRight + 0.5), (int) (scaledBottom + 0.5));
                builder.setInsets(i, newInsets);
            }
        }

        InsetsCompat result = builder.build();
        // The dispatch list holds only this animation state.
        List disp = Collections.singletonList(this.animationState);
        WindowInsetsAnimationHelper.progressTree(this.targetView, result, disp);
    }
}
