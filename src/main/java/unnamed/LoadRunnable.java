package unnamed;

import ads_mobile_sdk.AdConfig;
import ads_mobile_sdk.LoadResult;
import android.content.Context;
import java.util.List;

/** BannerLoadRetrier's failure handling posted to the main thread: the same retrier takes the same result there. */
public final class LoadRunnable implements Runnable {
    public final BannerLoadRetrier retrier;
    public final LoadResult result;

    public LoadRunnable(BannerAdPreloader2 state, BannerLoadRetrier retrier, int attempt, List loaders, LoadResult result,
            int loadId, AdConfig config, Context context, long startTime) {
        this.retrier = retrier;
        this.result = result;
    }

    @Override
    public void run() {
        retrier.retryOnFailure(result);
    }
}
