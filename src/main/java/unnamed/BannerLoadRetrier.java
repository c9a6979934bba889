/*
 * Listener for one attempt in a chain of banner loaders: success hands the ad to the
 * BannerAdPreloader2 slot and marks it Loaded, while failure tries the next entry in loaders or,
 * after the last, releases the slot and marks it Failed. Both callbacks change slot state only on
 * the main looper and re-post through the preloader Handler when called elsewhere. Each retry gets
 * the same loadId, startTime, config, context and loaders; only attemptIndex advances.
 */
package unnamed;

import ads_mobile_sdk.AdConfig;
import ads_mobile_sdk.BannerAd;
import ads_mobile_sdk.ErrorCode;
import ads_mobile_sdk.LoadResult;
import android.content.Context;
import android.os.SystemClock;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

public final class BannerLoadRetrier implements ads_mobile_sdk.BannerLoadListener {
    public final BannerAdPreloader2 loadState;
    public final long startTime;
    public final int loadId;
    public final int attemptIndex;
    public final List loaders;
    public final AdConfig config;
    public final Context context;

    public BannerLoadRetrier(int loadId, int attemptIndex, long startTime, AdConfig config, BannerAdPreloader2 loadState, Context context, List loaders) {
        this.loadState = loadState;
        this.startTime = startTime;
        this.loadId = loadId;
        this.attemptIndex = attemptIndex;
        this.loaders = loaders;
        this.config = config;
        this.context = context;
    }

    /**
     * The load's success (the first commit shows only the failure half of this callback; written as
     * bindPreloadedBannerAd binds): the banner view already shows the ad, the slot keeps it and becomes Loaded. A slot
     * pending destroy, or one bound meanwhile, destroys the ad instead.
     */
    @Override
    public final void onLoaded(BannerAd ad) {
        // Off the main looper this call is posted again and returns at once; the code below only
        // runs on the main looper.
        if (!ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            ((Handler) ComposeCallbacks.bannerPreloaderLocal.getValue()).post(() -> onLoaded(ad));
            return;
        }
        BannerAdPreloader2 state = this.loadState;
        // Tested before any field changes, so a rejected ad leaves pendingAd, recycled and
        // inFlight as they were.
        if (state.pendingDestroy || state.getSettings() == BannerSettings.Loaded) {
            ((ads_mobile_sdk.n83) ad).destroy();
            return;
        }
        state.pendingAd = ad;
        state.recycled = false;
        state.inFlight = false;
        // Set after pendingAd, so the ad is already stored by the time settings read Loaded.
        state.settings.setValue(BannerSettings.Loaded);
        // The elapsed time is elapsedRealtime minus startTime; a start of 1000 and a now of 1450
        // logs 450ms.
        Log.d("ServerSupportAd", "Banner loaded (" + state.adUnit + ", " + loadId + "dp) in " + (SystemClock.elapsedRealtime() - startTime) + "ms");
    }

    @Override
    public final void retryOnFailure(LoadResult result) {
        boolean isMainThread = ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper());
        BannerAdPreloader2 state = this.loadState;
        int attempt = this.attemptIndex;
        List loaders = this.loaders;
        int loadId = this.loadId;
        AdConfig config = this.config;
        Context context = this.context;
        long startTime = this.startTime;
        // Off the main looper the failure is not handled here: a LoadRunnable carrying it and the
        // unchanged attemptIndex is posted to the preloader Handler.
        if (isMainThread) {
            // A slot pending destroy ends the chain: nothing is logged, retried or marked Failed.
            if (!state.pendingDestroy) {
                // A failure while logging is swallowed, so it cannot stop the retry below.
                try {
                    AdUnit adUnit = state.adUnit;
                    ErrorCode code = result.getCode();
                    String message = result.getMessage();
                    Log.d("ServerSupportAd", "Banner load failed (" + adUnit + ", code=" + code + "): " + message);
                } catch (Throwable ignored) {}
                attempt++;
                // With three loaders, a failure at attemptIndex 0 retries with 1, at 1 retries
                // with 2, and at 2 the count reaches 3 and the slot is released and marked Failed.
                if (attempt < loaders.size()) {
                    ComposeCallbacks.loadBannerAdInternal(loadId, attempt, startTime, config, state, context, loaders);
                } else {
                    BannerAdPreloader2.releaseWithFlags(state, 3);
                    BannerSettings status = BannerSettings.Failed;
                    state.settings.setValue(status);
                }
            }
            return;
        }
        ((Handler) ComposeCallbacks.bannerPreloaderLocal.getValue()).post(new LoadRunnable(state, this, attempt, loaders, result, loadId, config, context, startTime));
    }
}
