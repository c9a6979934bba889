/*
 * Runs a timed step for a target whose primary is null: it builds a TimedInvocation on the
 * secondary's owner with the configured duration and schedules it. Only DismissibleTask or
 * ErrorResult targets get scheduled.
 */
package unnamed;

public final class TimedAction implements ActionTask {
    public final SourcePair target;
    public final int durationMillis;

    /**
     * durationMillis must be above 0; otherwise construction fails.
     */
    public TimedAction(SourcePair target, int durationMillis) {
        this.target = target;
        this.durationMillis = durationMillis;
        // The check runs after the fields are assigned, so 0 or -5 still reach
        // CoroutineErrors.fail.
        if (durationMillis <= 0) {
            CoroutineErrors.fail("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final void run() {
        SourcePair target = this.target;
        if (target.getPrimary() == null) {
            Owner owner = target.getSecondary().owner;
            boolean dismissible = target instanceof DismissibleTask;
            // Non-dismissible targets are always active; dismissible ones are active only while
            // not dismissed.
            boolean active = !dismissible || !((DismissibleTask) target).dismissed;
            int durationMillis = this.durationMillis;
            TimedInvocation scheduleSource = new TimedInvocation(null, null, owner, durationMillis, active);
            if (dismissible) {
                ObjectsUtil.schedule(scheduleSource);
                return;
            }
            // Gets the same scheduling as the dismissible branch.
            if (target instanceof ErrorResult) {
                ObjectsUtil.schedule(scheduleSource);
                return;
            }
            Unreachable.fail();
            return;
        }
        Unreachable.failHard();
    }
}
