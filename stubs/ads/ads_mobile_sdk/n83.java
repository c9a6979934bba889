package ads_mobile_sdk;

/**
 * Stand-in (ads SDK, see StandIn) for the SDK's minified banner ad class the glue casts to: destroy(), and the event
 * callback holder reached as e.u.a(String) (um1). Carries no creative: BannerContainer shows a placeholder for it.
 */
public final class n83 implements BannerAd {
    public final n83 e = this;
    public final n83 u = this;
    public final um1 events = new um1();
    public boolean destroyed;

    public Object a(String unused) {
        return events;
    }

    public void destroy() {
        destroyed = true;
        events.listener = null;
    }
}
