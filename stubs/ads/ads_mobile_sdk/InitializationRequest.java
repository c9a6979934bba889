package ads_mobile_sdk;

import android.os.Bundle;

/** Stand-in (ads SDK, see StandIn): the initialisation settings (application id, settings, extras). */
public final class InitializationRequest {
    public InitializationRequest(String applicationId, boolean disableMediationInit, AdRequestSettings settings, Bundle extras) {
    }
}
