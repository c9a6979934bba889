/*
 * Keeps the state of one banner slot for an ad unit: the settings and the current BannerContainer
 * sit in Compose MutableState, while the cached height, the pending ad and the in-flight, recycle
 * and destroy flags are plain fields. release clears this state first and then chooses a path. In
 * the first, an ad that has not been shown is put back into BannerAdPreloader's shared cache under
 * BannerAdPreloader.lock. In the second, it is destroyed. Both paths end by detaching and emptying
 * the container view.
 */
package unnamed;

import ads_mobile_sdk.BannerAd;
import ads_mobile_sdk.BannerContainer;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.compose.runtime.MutableState;

public final class BannerAdPreloader2 {
    public final AdUnit adUnit;
    public final MutableState bannerView;
    public int height;
    public BannerAd pendingAd;
    public boolean pendingDestroy;
    public boolean recycled;
    public final MutableState settings;
    public boolean inFlight;

    public BannerAdPreloader2(BannerSettings settings, AdUnit adUnit) {
        this.adUnit = adUnit;
        this.settings = DataConverter.stateOf(settings);
        this.bannerView = DataConverter.stateOf(null);
    }

    /**
     * Each flag bit turns an option off when set: flags 0 gives release(true, true), flags 2 gives
     * release(true, false), and flags 3 gives release(false, false).
     */
    public static void releaseWithFlags(BannerAdPreloader2 holder, int flags) {
        boolean keepInFlight = (flags & 1) == 0;
        boolean tryRecycle = (flags & 2) == 0;
        holder.release(keepInFlight, tryRecycle);
    }

    /** The name ComposeCallbacks.kt calls releaseWithFlags by. */
    public static void resetBanner(BannerAdPreloader2 holder, int flags) {
        releaseWithFlags(holder, flags);
    }

    /**
     * Every field is reset before any SDK or view call runs, so a throwing teardown step still
     * leaves the holder empty.
     */
    public final void release(boolean keepInFlight, boolean tryRecycle) {
        if (keepInFlight) this.pendingDestroy = true;
        this.recycled = false;

        int cachedHeight = this.height;
        this.height = 0;

        BannerContainer bannerView = this.getBannerView();
        this.bannerView.setValue(null);
        BannerAd adToRecycle = this.pendingAd;
        this.pendingAd = null;
        // Recycling needs all four conditions: the caller allows it, no load is in flight, an ad
        // is pending, and a positive height was recorded. inFlight is cleared either way.
        boolean useRecycle = tryRecycle && !this.inFlight && adToRecycle != null && cachedHeight > 0;
        this.inFlight = false;

        if (useRecycle) {
            try {
                ((ads_mobile_sdk.um1) ((ads_mobile_sdk.n83) adToRecycle).e.u.a("The backing field has not yet been initialized.")).j().a$2(null);
            } catch (Throwable e) {}
            // The container's ad field is nulled before its views are removed. The placeholder is
            // cleared only when no ad was attached; otherwise the listener is dropped instead.
            if (bannerView != null) {
                try {
                    BannerAd old = bannerView.ad;
                    bannerView.ad = null;
                    bannerView.removeAllViews();
                    if (old == null) {
                        bannerView.clearPlaceholder();
                    } else {
                        bannerView.listener = null;
                    }
                    bannerView.notifyCleared();
                } catch (Throwable e) {}
            }

            BannerAdPreloader instance = BannerAdPreloader.instance;
            AdUnit adUnit = this.adUnit;

            // The cached height never goes below 160: a height of 90 is stored as 160, while 250
            // stays 250.
            int normalizedHeight = cachedHeight < 160 ? 160 : cachedHeight;

            recycle:
            {
                synchronized (BannerAdPreloader.lock) {
                    // When preloading is disabled the ad is destroyed, and the labelled break
                    // skips both the cache insert and the log line.
                    if (!BannerAdPreloader.preloadEnabled.get()) {
                        try {
                            ((ads_mobile_sdk.n83) adToRecycle).destroy();
                        } catch (Throwable e) {}
                        break recycle;
                    }
                    // The put replaces any entry for this ad unit. The displaced ad is destroyed
                    // unless it is the very ad just cached, which must stay alive.
                    CachedBanner replacedKinda = (CachedBanner) BannerAdPreloader.cachedAds.put(adUnit, new CachedBanner(adToRecycle, normalizedHeight, ((Number) BannerAdPreloader.clock.invoke()).longValue()));
                    if (replacedKinda != null) {
                        BannerAd oldAd = replacedKinda.ad;
                        if (oldAd != adToRecycle) {
                            try {
                                ((ads_mobile_sdk.n83) oldAd).destroy();
                            } catch (Throwable e) {}
                        }
                    }

                    instance = BannerAdPreloader.instance;
                    // Rescheduling happens inside the lock, so it sees the cache entry that was
                    // just written.
                    BannerAdPreloader.reschedule(adUnit);
                }

                try {
                    Log.d("BannerAdPreloader", "Recycled unimpressed banner for " + adUnit + " (" + normalizedHeight + "dp)");
                } catch (Throwable e) {}
            }

            // The block above already nulled the container's ad, so oldAd is normally null here
            // and the recycled ad is not destroyed; this mainly detaches the view from its parent.
            if (bannerView != null) {
                try {
                    ViewParent parent = bannerView.getParent();
                    ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;

                    if (parentGroup != null) {
                        parentGroup.removeView(bannerView);
                    }

                    BannerAd oldAd = bannerView.ad;
                    bannerView.ad = null;
                    bannerView.removeAllViews();
                    if (oldAd == null) {
                        bannerView.clearPlaceholder();
                    } else {
                        bannerView.listener = null;
                    }
                    bannerView.notifyCleared();
                    if (oldAd != null) {
                        ((ads_mobile_sdk.n83) oldAd).destroy();
                    }
                } catch (Throwable e) {}
            }
        } else {
            // Without recycling, whatever the container holds is destroyed after it is detached.
            // The pending ad is destroyed directly only when there is no container. The
            // surrounding catch keeps SDK or view failures from escaping release.
            if (adToRecycle != null) {
                try {
                    ((ads_mobile_sdk.um1) ((ads_mobile_sdk.n83) adToRecycle).e.u.a("The backing field has not yet been initialized.")).j().a$2(null);
                } catch (Throwable e) {}
            }

            try {
                if (bannerView != null) {
                    ViewParent parent = bannerView.getParent();
                    ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (parentGroup != null) {
                        parentGroup.removeView(bannerView);
                    }
                    BannerAd oldAd = bannerView.ad;
                    bannerView.ad = null;
                    bannerView.removeAllViews();
                    if (oldAd == null) {
                        bannerView.clearPlaceholder();
                    } else {
                        bannerView.listener = null;
                    }
                    bannerView.notifyCleared();
                    if (oldAd != null) {
                        ((ads_mobile_sdk.n83) oldAd).destroy();
                    }
                } else if (adToRecycle != null) {
                    ((ads_mobile_sdk.n83) adToRecycle).destroy();
                }
            } catch (Throwable e) {}
        }
    }

    /**
     * Reading through the MutableState lets Compose code that calls this getter observe changes
     * made by release.
     */
    public final BannerContainer getBannerView() {
        return (BannerContainer) this.bannerView.getValue();
    }

    public final BannerSettings getSettings() {
        return (BannerSettings) this.settings.getValue();
    }
}
