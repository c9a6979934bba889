package ads_mobile_sdk;

/** Stand-in (ads SDK, see StandIn): a loaded banner ad, as the app's glue holds it; n83 is the one kind. */
public interface BannerAd {
}
