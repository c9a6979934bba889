/*
 * Handles one message kind (what == 1): it asks the AvailabilityChecker for the status at the
 * current client version and, for result codes 1, 2, 3 or 9, shows an error notification whose tap
 * action is the checker's resolution intent wrapped in a PendingIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class AvailabilityErrorHandler extends LooperHandler {
    public final AvailabilityChecker apiAvailability;
    public final Context context;

    public AvailabilityErrorHandler(AvailabilityChecker checker, Context context) {
        // Uses the calling thread's looper, or the main looper when that thread has none, so the
        // handler can be built on any thread.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), (byte) 0);
        apiAvailability = checker;
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
            return;
        }
        int versionCode = ClientVersion.current;
        AvailabilityChecker apiAvailability = this.apiAvailability;
        Context context = this.context;
        int resultCode = apiAvailability.getStatus(context, versionCode);
        int extra = AvailabilityCodes.code;
        // Any other result code ends here with no notification.
        if (resultCode != 1 && resultCode != 2 && resultCode != 3 && resultCode != 9) {
            return;
        }
        // A null resolution intent still gets a notification, just without a PendingIntent.
        Intent intent = apiAvailability.getResolutionIntent(resultCode, context, "n");
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        apiAvailability.showErrorNotification(context, resultCode, intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592));
    }
}
