package ads_mobile_sdk;

/** Stand-in (ads SDK, see StandIn): the callback of BannerContainer.load (the app's BannerLoadRetrier). */
public interface BannerLoadListener {
    void onLoaded(BannerAd ad);

    void retryOnFailure(LoadResult result);
}
