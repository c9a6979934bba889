/*
 * Builds a value on demand, chosen by the type byte fixed at construction: an empty set, whatever
 * ExecutorsRegistrar.a() returns, or one of three thread pools. Cases 2 and 3 wrap a fresh pool in
 * a ScheduledExecutor together with ExecutorsRegistrar.d.get() cast to ScheduledExecutorService.
 * Case 4 returns a single-thread scheduled executor. Cases 2 to 4 create a new pool on every call.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorSupplier implements Supplier {
    public final byte type;

    public ExecutorSupplier(byte type) {
        this.type = type;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.a();
            case 2:
                ThreadPoolHolder threadPoolHolder2 = ExecutorsRegistrar.a;
                // Pool size is the processor count but never below two, so one core gives 2
                // threads and eight cores give 8.
                int iMax = Math.max(2, Runtime.getRuntime().availableProcessors());
                // This policy detects every StrictMode violation and penalizes it only by logging,
                // and it is handed to the thread factory.
                StrictMode.ThreadPolicy threadPolicyBuild = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
                ExecutorService executorServiceNewFixedThreadPool = Executors.newFixedThreadPool(iMax, new ThreadFactory("Firebase Lite", 0, threadPolicyBuild));
                return new ScheduledExecutor(executorServiceNewFixedThreadPool, (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            case 3:
                ThreadPoolHolder threadPoolHolder3 = ExecutorsRegistrar.a;
                // A cached pool starts threads as tasks arrive and reuses idle ones, so its size
                // has no fixed bound.
                ExecutorService executorServiceNewCachedThreadPool = Executors.newCachedThreadPool(new ThreadFactory("Firebase Blocking", 11, null));
                return new ScheduledExecutor(executorServiceNewCachedThreadPool, (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            case 4:
                ThreadPoolHolder threadPoolHolder4 = ExecutorsRegistrar.a;
                return Executors.newSingleThreadScheduledExecutor(new ThreadFactory("Firebase Scheduler", 0, null));
            // Any type outside 0 to 4 yields null.
            default:
                return null;
        }
    }
}
