/*
 * Builds the intent that asks WorkManager's SystemForegroundService to start a work in the
 * foreground. The work's id and generation, and the notice's notification id, service type and
 * notification, travel as extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.work.impl.foreground.SystemForegroundService;

/** Minified holder: WorkManager's SystemForegroundDispatcher start-foreground intent and tag. */
public final class ForegroundIntents {
    public static final String TAG = "SystemFgDispatcher";

    private ForegroundIntents() {
    }

    /**
     * id and notice must be non-null, because their fields are read without checks.
     */
    public static Intent createStartForegroundIntent(Context context, GenerationalWorkId id, ForegroundNotice notice) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
        intent.putExtra("KEY_GENERATION", id.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", notice.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", notice.serviceType);
        intent.putExtra("KEY_NOTIFICATION", notice.notification);
        return intent;
    }
}
