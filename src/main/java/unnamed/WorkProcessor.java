package unnamed;

import android.content.Context;
import android.os.PowerManager;
import java.util.HashMap;
import java.util.Map;

/**
 * The work processor as the foreground update moves a work to the foreground (WorkManager's Processor): its lock,
 * the enqueued and foreground workers by spec id, the wake lock held while any runs in the foreground, its context.
 */
public final class WorkProcessor {
    public static final String TAG = "Processor";
    public final Object lock = new Object();
    public final Map enqueuedWorkers = new HashMap();
    public final Map foregroundWorkers = new HashMap();
    public PowerManager.WakeLock wakeLock;
    public final Context context;

    public WorkProcessor(Context context) {
        this.context = context;
    }
}
