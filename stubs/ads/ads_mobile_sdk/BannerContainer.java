package ads_mobile_sdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in (ads SDK, see StandIn): the banner view (the SDK's ad view). load() answers later on the main thread with
 * a placeholder ad (n83) or, with StandIn.noFill(), a NO_FILL error; a bound ad shows as a plain box saying "广告".
 */
public class BannerContainer extends FrameLayout {
    public BannerAd ad;
    public Object listener;

    public BannerContainer(Context context) {
        super(context);
    }

    public BannerAd getAdView() {
        return ad;
    }

    public void load(BannerAdRequest request, BannerLoadListener callback) {
        boolean noFill = StandIn.noFill();
        StandIn.post(() -> {
            if (noFill) {
                callback.retryOnFailure(new LoadResult(ErrorCode.NO_FILL, "No fill (" + request.adUnitId + ")"));
            } else {
                n83 loaded = new n83();
                bind(loaded, null);
                callback.onLoaded(loaded);
            }
        });
    }

    public void bind(BannerAd ad, Activity activity) {
        this.ad = ad;
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("广告");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void reset() {
        ad = null;
        removeAllViews();
    }

    public void clearPlaceholder() {
        removeAllViews();
    }

    public void notifyCleared() {
    }
}
