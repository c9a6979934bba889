package ads_mobile_sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the next-generation Google Mobile Ads SDK (not served by the registries; stubs/README.md): its one
 * setting. System property wk8.ads.noFill=true makes every banner load and preload answer "no fill"; it is read at
 * each request, so a test or the start may set it at any time.
 */
public final class StandIn {
    private StandIn() {
    }

    public static boolean noFill() {
        return Boolean.getBoolean("wk8.ads.noFill");
    }

    /** The SDK answers its callbacks later, on the main thread. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
