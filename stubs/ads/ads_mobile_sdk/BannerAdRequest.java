package ads_mobile_sdk;

import android.os.Bundle;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in (ads SDK, see StandIn): a banner request with the SDK constructor's thirteen values; only the ad unit and size are used. */
public final class BannerAdRequest {
    public final String adUnitId;
    public final AdConfig size;

    public BannerAdRequest(String adUnitId, Set keywords, Object contentUrl, Map customTargeting, Bundle extras,
            Set neighboringUrls, Set categoryExclusions, Map adapterExtras, Object requestAgent, AdConfig size,
            List sizes, Object placementId, boolean manualImpressions) {
        this.adUnitId = adUnitId;
        this.size = size;
    }
}
