package ads_mobile_sdk;

import java.util.List;

/** Stand-in (ads SDK, see StandIn): the request configuration (content rating, test devices, child-directed tag). */
public final class AdRequestSettings {
    public AdRequestSettings(AdContentRating rating, List testDeviceIds, ChildDirectedTag childDirected) {
    }
}
