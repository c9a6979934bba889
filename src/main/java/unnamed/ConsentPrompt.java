package unnamed;

import android.app.Activity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

/** The minifier's holder of the consent SDK's form call (TaggedThunk case 1): UserMessagingPlatform's. */
public final class ConsentPrompt {
    private ConsentPrompt() {
    }

    public static void showFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener);
    }
}
