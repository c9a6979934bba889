package ads_mobile_sdk;

/** Stand-in (ads SDK, see StandIn): the callback of MobileAdsBridge.initialize. */
public interface InitListener {
    void onInitialized();
}
