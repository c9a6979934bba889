/*
 * A single static pass-through to ContextCompat's foreground-service start.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

/** Minified holder: ContextCompat.startForegroundService. */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    /**
     * Uses startForegroundService on Android 8.0 and later, and startService before that.
     */
    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
