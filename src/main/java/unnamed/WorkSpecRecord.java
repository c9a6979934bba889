package unnamed;

import androidx.work.WorkInfo;

/**
 * A work's spec as the foreground update (SwitchingAction's default case, WorkManager's setForegroundAsync body)
 * reads it: its id, state and generation. A stand-in of WorkManager's internal WorkSpec for that copied body.
 */
public final class WorkSpecRecord {
    public final String id;
    public final WorkInfo.State state;
    public final int generation;

    public WorkSpecRecord(String id, WorkInfo.State state, int generation) {
        this.id = id;
        this.state = state;
        this.generation = generation;
    }
}
