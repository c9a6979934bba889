/*
 * Subclasses z11$a, passing the given z11 source straight to its constructor.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class AdsMobileSdkAdapter extends z11$a {
    public AdsMobileSdkAdapter(ads_mobile_sdk.z11 source) {
        super(source);
    }
}
