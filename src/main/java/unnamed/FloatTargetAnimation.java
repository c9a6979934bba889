package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;

/** A float animation from an initial to a target value (SwitchingAction case 7): Compose's TargetBasedAnimation. */
public final class FloatTargetAnimation {
    public final TargetBasedAnimation animation;

    public FloatTargetAnimation(FloatSpecHolder spec, TwoWayConverter converter, Float initial, Float target,
            AnimationVector initialVelocity) {
        this.animation = new TargetBasedAnimation(spec, converter, initial, target, initialVelocity);
    }
}
