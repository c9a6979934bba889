// Stand-in (own code, not the SDK) for the consent form of Google's User Messaging Platform (stubs/README.md):
// only its dismissal listener; this stand-in has no form to show.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
