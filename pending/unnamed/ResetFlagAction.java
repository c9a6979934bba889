/*
 * Action bound to one FlagOwner: mode 0 returns the PackedFloats currently in the owner's flow,
 * and every other mode clears resetFlag and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ResetFlagAction implements Action {
    public final byte mode;
    public final FlagOwner state;

    public ResetFlagAction(FlagOwner owner, byte kind) {
        mode = kind;
        state = owner;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        FlagOwner state = this.state;
        switch (mode) {
            case 0:
                {
                    // The cast throws ClassCastException if the flow holds anything but a
                    // PackedFloats.
                    PackedFloats value = (PackedFloats) state.flow.getValue();
                    long packed = value.packed;
                    return value;
                }
            case 1:
                state.resetFlag = false;
                return unit;
            default:
                state.resetFlag = false;
                return unit;
        }
    }
}
