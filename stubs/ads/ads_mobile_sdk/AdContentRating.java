package ads_mobile_sdk;

/** Stand-in (ads SDK, see StandIn): the maximum content rating setting. */
public enum AdContentRating {
    MAX_AD_CONTENT_RATING_UNSPECIFIED
}
