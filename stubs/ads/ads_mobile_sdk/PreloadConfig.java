package ads_mobile_sdk;

/** Stand-in (ads SDK, see StandIn): a preload's request and how many ads it keeps ready. */
public final class PreloadConfig {
    public final BannerAdRequest request;
    public final int bufferSize;

    public PreloadConfig(BannerAdRequest request, int bufferSize) {
        this.request = request;
        this.bufferSize = bufferSize;
    }
}
