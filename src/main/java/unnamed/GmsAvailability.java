package unnamed;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/** Whether Google Play services are usable on this device (Firebase Analytics needs them). */
public final class GmsAvailability {
    public static final GmsAvailability INSTANCE = new GmsAvailability();
    public static final GmsAvailability instance = INSTANCE;

    public boolean isAvailable(Context context) {
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        } catch (Throwable e) {
            return false;
        }
    }
}
