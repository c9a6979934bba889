package ads_mobile_sdk;

/** Stand-in (ads SDK, see StandIn): a load error's code. */
public enum ErrorCode {
    NO_FILL
}
