/*
 * Steps current by one, passes it to target clamped by fullLimit, then runs next: mode 0
 * decrements with fullLimit as a floor, any other mode increments with it as a ceiling. The fields
 * never change, so each invoke starts from the same current.
 */
package unnamed;

import kotlin.Unit;

public final class ClampedStepAction implements Action {
    public final byte mode;
    public final Action2 target;
    public final int current;
    public final byte limit;
    private final int fullLimit;
    public final Action next;

    public ClampedStepAction(Action2 target, int current, int limit, Action next, byte mode) {
        this.mode = mode;
        this.target = target;
        this.current = current;
        // The limit field is narrowed to a byte, so values outside -128..127 wrap; 200 is stored as -56.
        // The clamp uses the full int value kept in fullLimit.
        this.limit = (byte) limit;
        this.fullLimit = limit;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Action next = this.next;
        int limit = this.fullLimit;
        int current = this.current;
        Action2 target = this.target;
        switch (mode) {
            case 0:
                {
                    // With current 3 and limit 0 the target gets 2; with current 0 and limit 0 it
                    // gets 0, as -1 is below the floor.
                    target.invoke(--current >= limit ? current : limit);
                    next.invoke();
                    return unit;
                }
            default:
                {
                    // With current 9 and limit 10 the target gets 10; with current 10 it still
                    // gets 10.
                    target.invoke(++current <= limit ? current : limit);
                    next.invoke();
                    return unit;
                }
        }
    }
}
