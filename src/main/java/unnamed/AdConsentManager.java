package unnamed;

import android.app.Activity;
import android.content.Context;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's consent state for ads (UMP): MainActivity gathers consent at start (requestConsentInfoUpdate, then the form
 * if required, ConsentCallback and ConsentFailureHandler), and each outcome is published as whether consent is
 * required and whether privacy options must be offered. TaggedThunk (case 1) names it ConsentController, with
 * inProgress for {@link #gathering}, canShow for {@link #shouldGather} and reset for {@link #applyConsent}.
 */
public final class AdConsentManager {
    public final Context context;
    /** Set while a gathering (update, then form) runs, so that only one runs at a time. */
    public final AtomicBoolean gathering = new AtomicBoolean(false);
    /** Set once a gathering has ended with the form dismissed (or none needed). */
    public final AtomicBoolean consentGathered = new AtomicBoolean(false);
    public final MutableStateFlow consentRequiredState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow privacyOptionsState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** Whether consent is gathered for an activity: not for one that is finishing or gone. */
    public final Function1 shouldGather = activity -> !((Activity) activity).isFinishing() && !((Activity) activity).isDestroyed();

    public AdConsentManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The SDK's consent information, or null when the SDK cannot give one. */
    public ConsentInformation getConsentInfo() {
        try {
            return UserMessagingPlatform.getConsentInformation(context);
        } catch (Throwable e) {
            return null;
        }
    }

    public void applyConsent(ConsentInformation info) {
        consentRequiredState.setValue(info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED);
        privacyOptionsState.setValue(info.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
    }
}
