/*
 * Dispatches show on the kind byte set at construction. Each branch casts the stored AdHandle to
 * the class for that kind and checks whether the context is an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class FullScreenAdLauncher implements AdShowable {
   public final byte kind;
   public final AdHandle adHolder;

   public FullScreenAdLauncher(ads_mobile_sdk.dz1 activityProvider, AdHandle ad, byte kind) {
      this.kind = kind;
      this.adHolder = ad;
   }

   @Override
   public final void show(Context context) {
      byte adKind = this.kind;
      AdHandle obj = this.adHolder;
      // Kind 0 uses the ac3 cast and the "rewardedAd" name, kind 1 uses rr1 and "interstitialAd",
      // and every other value falls to sl and "appOpenAd".
      switch (adKind) {
         case 0:
         {
            ads_mobile_sdk.ac3 ad = (ads_mobile_sdk.ac3) obj;
            context.getClass();
            // A context that is not an Activity yields null, which triggers the g() call below.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null) {
               ad.e.g();
            }
            ObjectsUtil.throwUninitialized("rewardedAd");
            throw null;
         }
         case 1:
         {
            ads_mobile_sdk.rr1 ad = (ads_mobile_sdk.rr1) obj;
            context.getClass();
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null) {
               ad.d.g();
            }
            ObjectsUtil.throwUninitialized("interstitialAd");
            throw null;
         }
         default:
         {
            ads_mobile_sdk.sl ad = (ads_mobile_sdk.sl) obj;
            context.getClass();
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null) {
               ad.d.g();
            }
            ObjectsUtil.throwUninitialized("appOpenAd");
            throw null;
         }
      }
   }
}
