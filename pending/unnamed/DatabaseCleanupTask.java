/*
 * Runs one of two WorkManager maintenance actions, chosen by the kind byte, and always finishes by
 * rescheduling work through WorkScheduling.schedule with the helper's configuration, database and
 * schedulers. Kind 0 wraps a DatabaseTask in a WrappedTask and hands it to the database's o
 * method. Any other kind first cancels JobScheduler jobs and then runs a database call through
 * ResultUtils.perform.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import kotlin.Unit;

public final class DatabaseCleanupTask implements Action {
    public final byte kind;
    public final WorkManagerHelper workManager;

    public DatabaseCleanupTask(WorkManagerHelper workManager, byte kind) {
        this.kind = kind;
        this.workManager = workManager;
    }

    @Override
    public final Object invoke() {
        WorkManagerHelper workManager = this.workManager;
        // Only 0 is matched, so every non-zero kind takes the cancellation branch.
        switch (this.kind) {
            case 0: {
                WorkDatabase workDatabase = workManager.workDatabase;
                DatabaseTask task = new DatabaseTask(workDatabase, workManager, (byte) 4);
                workDatabase.o(new WrappedTask(task, (byte) 0));
                WorkScheduling.schedule(workManager.configuration, workDatabase, workManager.schedulers);
                return Unit.INSTANCE;
            }
            default: {
                WorkDatabase workDatabase2 = workManager.workDatabase;
                Context context = workManager.context;
                String tag = JobCancellation.TAG;
                // The extra cancelAll only runs on SDK 34 or newer; older devices rely on the
                // per-job loop below.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.get(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList jobs = JobCancellation.pendingJobs(context, jobScheduler);
                // A null result from pendingJobs skips the loop the same way an empty list does.
                if (jobs != null && !jobs.isEmpty()) {
                    for (Object job : jobs) {
                        JobCancellation.cancelJob(jobScheduler, ((JobInfo) job).getId());
                    }
                }
                ((Number) ResultUtils.perform(workDatabase2.w().a, false, true, new TaskDispatcher((byte) 26))).intValue();
                // Rescheduling comes last, after the cancellations and the database call have
                // returned.
                WorkScheduling.schedule(workManager.configuration, workDatabase2, workManager.schedulers);
                return Unit.INSTANCE;
            }
        }
    }
}
