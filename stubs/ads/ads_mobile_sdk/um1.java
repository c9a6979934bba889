package ads_mobile_sdk;

/** Stand-in (ads SDK, see StandIn) for the SDK's minified event holder of a banner: j().a$2(listener) sets the ad's event listener (the stand-in fires no events). */
public final class um1 {
    public Object listener;

    public um1 j() {
        return this;
    }

    public void a$2(Object listener) {
        this.listener = listener;
    }
}
