package unnamed;

import androidx.compose.animation.core.Animatable;

/**
 * Holds a Float Animatable that ReadingQueryHandler case 5 makes from a starting value (its only caller; the
 * first commit does not show the holder's other members).
 */
public final class AnimatableHolder {
    public final Animatable animatable;

    public AnimatableHolder(Animatable animatable) {
        this.animatable = animatable;
    }
}
