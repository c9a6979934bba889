// Stand-in (own code, not the SDK) for the consent information of Google's User Messaging Platform, which the
// registries do not serve: the members the app calls, for a user whom no consent rule covers (stubs/README.md).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    /** The consent status: UNKNOWN until an update, then NOT_REQUIRED (this stand-in covers no region). */
    int getConsentStatus();

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
