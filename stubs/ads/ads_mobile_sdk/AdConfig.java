package ads_mobile_sdk;

/** Stand-in (ads SDK, see StandIn): a banner size in dp (the glue's names for it: AdConfig, BannerSize, BannerSizes, ResizeUtils). */
public final class AdConfig {
    public final int width;
    public final int height;

    public AdConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An inline adaptive banner size: the width, at most the given height. */
    public static AdConfig adaptive(int width, int maxHeight) {
        return new AdConfig(width, maxHeight);
    }

    public static AdConfig bannerSize(int width, int maxHeight) {
        return adaptive(width, maxHeight);
    }
}
