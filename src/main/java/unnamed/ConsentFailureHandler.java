package unnamed;

import android.util.Log;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** The failure listener of the UMP consent update (kind 0): consent as it stands is applied and the gathering ends. */
public final class ConsentFailureHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final byte kind;
    public final AdConsentManager manager;
    public final ConsentInformation info;

    public ConsentFailureHandler(AdConsentManager manager, ConsentInformation info, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        manager.applyConsent(info);
        manager.gathering.set(false);
        Log.w("AdConsentManager", "UMP consent info update failed: " + error.getMessage());
    }
}
