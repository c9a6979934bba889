/*
 * Stamps pending work specs as scheduled and hands them to schedulers. scheduleWorkInTransaction
 * reads three lists inside one transaction and stamps two of them with the current time. After the
 * transaction closes, it sends the combined eligible list to schedulers whose isReady() is true
 * and the in-flight list to those where it is false.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public abstract class WorkScheduling {
    public static final String tag = LogTags.forName("Schedulers");

    public static void scheduleWorkInTransaction(SchedulingConfig schedulingConfig, WorkDatabase workDatabase, List schedulers) {
        // A null or empty scheduler list returns before any transaction is opened.
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();
        List inflightWorks;
        List eligibleWork;
        try {
            Database database = workSpecDao.database;
            Database database2 = workSpecDao.database;
            List allEligibleWork = (List) ResultUtils.runInTransaction(database, true, false, new TaskDispatcher((byte) 21));
            setLastScheduleTime(workSpecDao, schedulingConfig.settings, allEligibleWork);
            inflightWorks = (List) ResultUtils.runInTransaction(database2, true, false, new TaskDispatcher((byte) 25));
            eligibleWork = (List) ResultUtils.runInTransaction(database2, true, false, new TaskDispatcher((byte) 27));
            setLastScheduleTime(workSpecDao, schedulingConfig.settings, eligibleWork);
            // The first list is appended to the third, so eligibleWork carries both stamped lists.
            eligibleWork.addAll(allEligibleWork);
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Runs only after the transaction has ended; if anything inside it throws, the exception
        // passes through finally and nothing is dispatched.
        notifySchedulers(eligibleWork, schedulers, true);
        notifySchedulers(inflightWorks, schedulers, false);
    }

    public static void notifySchedulers(List workSpecs, List schedulers, boolean isEligible) {
        if (!workSpecs.isEmpty()) {
            // The array is built once and shared by every matching scheduler.
            WorkSpecRecord[] workSpecRecords = (WorkSpecRecord[]) workSpecs.toArray(new WorkSpecRecord[workSpecs.size()]);
            for (ConfigurationHost scheduler : (List<ConfigurationHost>) schedulers) {
                if (scheduler.isReady() == isEligible) {
                    scheduler.dispatchEvents(workSpecRecords);
                }
            }
        }
    }

    public static void setLastScheduleTime(WorkSpecDao workSpecDao, SocketSettings socketSettings, List workSpecs) {
        if (workSpecs.size() > 0) {
            // One timestamp is taken for the whole batch, so every record in a call gets the same
            // value.
            long currentTimeMillis = System.currentTimeMillis();
            Iterator it = workSpecs.iterator();
            while (it.hasNext()) {
                WorkSpecRecord record = (WorkSpecRecord) it.next();
                workSpecDao.updateLastScheduleTime(record.id, currentTimeMillis);
            }
        }
    }
}
