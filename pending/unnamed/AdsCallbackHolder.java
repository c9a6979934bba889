/*
 * Hands its owning z11 straight to the z11$a superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class AdsCallbackHolder extends z11$a {

    public AdsCallbackHolder(ads_mobile_sdk.z11 owner) {
        super(owner);
    }
}
