package unnamed;

import android.os.SystemClock;
import android.util.Log;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** The ads SDK's initialisation callback (MobileAdsInitializer): logs how long it took and completes the warm-up's Session. */
public final class AdsInitListener implements ads_mobile_sdk.InitListener {
    public final long startedAt;
    public final CoroutineScope scope;
    public final Session session;

    public AdsInitListener(long startedAt, CoroutineScope scope, Session session) {
        this.startedAt = startedAt;
        this.scope = scope;
        this.session = session;
    }

    @Override
    public void onInitialized() {
        Log.d("ServerSupportAd", "Next-Gen MobileAds initialized in " + (SystemClock.elapsedRealtime() - startedAt) + "ms");
        session.complete(Unit.INSTANCE);
    }
}
