package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * A merged static holder; here its coroutine members: a new job, and a new supervisor job for a scope whose
 * children fail alone.
 */
public final class ResizeUtils {
    private ResizeUtils() {
    }

    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    public static CompletableJob m() {
        return SupervisorKt.SupervisorJob(null);
    }
}
