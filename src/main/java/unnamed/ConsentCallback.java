package unnamed;

import android.app.Activity;
import android.util.Log;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * The UMP listeners of consent gathering, folded into one class (kind 1). With an activity it is the update's success
 * listener: TaggedThunk's case 1 applies consent and, while the activity may still show it, loads and shows the form
 * if required. Without one it is the form's dismissal listener: consent is applied and the
 * gathering ends.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentForm.OnConsentFormDismissedListener {
    public final byte kind;
    public final AdConsentManager manager;
    public final ConsentInformation info;
    public final Activity activity;

    public ConsentCallback(AdConsentManager manager, ConsentInformation info, Activity activity, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.info = info;
        this.activity = activity;
    }

    public ConsentCallback(AdConsentManager manager, ConsentInformation info, byte kind) {
        this(manager, info, null, kind);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        new TaggedThunk(manager, info, activity, (byte) 1).invoke();
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        manager.applyConsent(info);
        manager.gathering.set(false);
        if (error != null) {
            Log.w("AdConsentManager", "UMP consent form: " + error.getMessage());
            return;
        }
        manager.consentGathered.set(true);
    }
}
