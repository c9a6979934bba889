/*
 * Subclasses z11$a without adding members and passes its owner straight to the superclass
 * constructor.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class ResponseAdapter extends z11$a {
    public ResponseAdapter(ads_mobile_sdk.z11 owner) {
        super(owner);
    }
}
