/*
 * Subclass of z11$a that adds no behaviour of its own.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class AdsBridgeCallback extends z11$a {

   public AdsBridgeCallback(ads_mobile_sdk.z11 owner) {
      // Passes the owner straight to the z11$a constructor.
      super(owner);
   }
}
