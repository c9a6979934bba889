/*
 * Defers building an ad until apply runs: the constructor captures a context, format signal,
 * container view and activity, and apply passes them to an AdProvider obtained from the component
 * on each call. Kind 0 selects createAd; every other kind value selects createFallbackAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class AdLoadFunction implements ApplyFunction {

    public final Context context;

    public final String formatSignal;

    public final View containerView;

    public final Activity activity;

    public final ads_mobile_sdk.va component;

    public final byte kind;

    public AdLoadFunction(ads_mobile_sdk.va vaVar, Context context, String str, View view, Activity activity, byte b) {
        this.kind = b;
        this.component = vaVar;
        this.context = context;
        this.formatSignal = str;
        this.containerView = view;
        this.activity = activity;
    }

    @Override
    public final AdResult apply(Object obj) {
        byte b = this.kind;
        Activity activity = this.activity;
        View view = this.containerView;
        String str = this.formatSignal;
        Context context = this.context;
        ads_mobile_sdk.va vaVar = this.component;
        // The argument carries no data; a non-null value that is not a Void fails this cast.
        Void unused = (Void) obj;
        switch (b) {
            case 0:
                return ((AdProvider) vaVar.b.f.get()).createAd(context, str, view, activity);
            default:
                return ((AdProvider) vaVar.b.f.get()).createFallbackAd(context, str, view, activity);
        }
    }
}
