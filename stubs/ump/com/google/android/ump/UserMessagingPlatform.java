// Stand-in (own code, not the SDK) for the entry points of Google's User Messaging Platform, which the registries do
// not serve (stubs/README.md). It answers as the SDK does for a user whom no consent rule covers: an update makes the
// status NOT_REQUIRED, no privacy options are required and no form is shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static Info info;

    private UserMessagingPlatform() {
    }

    /** One consent information per process, as the SDK keeps it. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (info == null) info = new Info();
        return info;
    }

    /** Shows the form only while consent is REQUIRED; this stand-in has no form, so it reports a form error then. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation consent = getConsentInformation(activity);
        listener.onConsentFormDismissed(consent.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED
                ? new FormError(1, "No consent form is available") : null);
    }

    private static final class Info implements ConsentInformation {
        private volatile int status = ConsentStatus.UNKNOWN;

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return status == ConsentStatus.UNKNOWN ? PrivacyOptionsRequirementStatus.UNKNOWN
                    : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            status = ConsentStatus.NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }
}
