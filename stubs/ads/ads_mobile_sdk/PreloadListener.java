package ads_mobile_sdk;

/** Stand-in (ads SDK, see StandIn): the callback of a preload (the app's PreloadCallback). */
public interface PreloadListener {
    void onPreloaded(String preloadId);

    void onFailed(String preloadId, LoadResult error);
}
