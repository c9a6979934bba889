package ads_mobile_sdk;

import android.content.Context;

/** Stand-in (ads SDK, see StandIn): the SDK's initialisation (MobileAds.initialize); it answers ready at once. */
public final class MobileAdsBridge {
    private MobileAdsBridge() {
    }

    public static void initialize(Context context, InitializationRequest request, InitListener listener) {
        listener.onInitialized();
    }
}
