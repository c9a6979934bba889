package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/** The animation spec of a float animation (SwitchingAction case 7) under the name it casts to. */
public interface FloatSpecHolder extends AnimationSpec {
}
