package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * One float animation of an infinite transition as SwitchingAction (case 7, its update) changes it: initial and
 * target values, the animation between them, whether it finished, whether it restarts on the next frame, and its
 * owner, whose running state the update sets.
 */
public final class FloatAnimationState {
    public Float initial;
    public Float target;
    public FloatTargetAnimation animation;
    public boolean finished;
    public boolean restartPending;
    public final Owner owner;

    public FloatAnimationState(Owner owner, Float initial, Float target) {
        this.owner = owner;
        this.initial = initial;
        this.target = target;
    }

    /** The transition that runs the animation: its running state. */
    public static final class Owner {
        public final MutableState runningState;

        public Owner(MutableState runningState) {
            this.runningState = runningState;
        }
    }
}
