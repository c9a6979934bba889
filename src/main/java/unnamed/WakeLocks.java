package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Minified holder: WorkManager's WakeLocks.newWakeLock, a partial wake lock tagged for the foreground processor. */
public final class WakeLocks {
    private WakeLocks() {
    }

    public static PowerManager.WakeLock newWakeLock(Context context) {
        PowerManager manager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: ProcessorForegroundLck");
    }
}
