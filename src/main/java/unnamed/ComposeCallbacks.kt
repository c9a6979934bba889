/*
 * Shows and loads a server-support banner ad slot in Compose. rememberAdState builds a remembered
 * AdSlotRegistry that starts as Loading only when ads are enabled, the network has internet and
 * GMS is available. ServerSupportAdCard draws a card only while the BannerAdPreloader2 holder is
 * Loading, Loaded or StaticPreview. loadServerSupportAd guards on that holder, warms up, then
 * tries bindPreloadedBannerAd and, on a miss, requests a fresh banner, with requestBannerAt
 * picking ad unit ids by index. The holder's loadInFlight, statusState and bannerViewState are
 * shared by these paths, and the BannerAdPreloader cache is touched here only while holding its
 * lock.
 */
@file:JvmName("ComposeCallbacks")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.Modifier as ModifierChain

import androidx.compose.runtime.Composer as UiComposer

import ads_mobile_sdk.n83
import ads_mobile_sdk.AdConfig as BannerSize
import ads_mobile_sdk.AdConfig as BannerSizes
import ads_mobile_sdk.BannerAd
import ads_mobile_sdk.BannerAdRequest
import ads_mobile_sdk.BannerContainer as BannerView
import ads_mobile_sdk.BannerPreloader as AdSdkManager
import android.os.Handler
import android.os.Looper
import unnamed.AdSlotRegistry as StateHolder
import unnamed.AdUnit as AdPlacement
import unnamed.AdUnitCatalog
import unnamed.BannerAdPreloader2 as ServerSupportAdState
import unnamed.BannerLoadRetrier as BannerLoadCallback
import unnamed.BannerSettings as AdSlotStatus
import unnamed.StartupWarmer as WarmUp
import unnamed.ThemeValues as AppTheme
import ads_mobile_sdk.um1
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ViewGroup
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers

/** The main thread's handler, where BannerLoadRetrier moves a failure reported on another thread. */
@JvmField
val bannerPreloaderLocal = lazy { Handler(Looper.getMainLooper()) }

/**
 * Read as a Boolean by ServerSupportAdCard, which passes it to BannerSlotContent, and by
 * rememberAdState. There, false keeps a new slot Collapsed, and any change to it rebuilds the
 * holder.
 */
@JvmField
val LocalAdEnabled = ProvidedLocal(LocalDefaultFactory(21), 0)

@JvmField
val LocalAdCardDefaults = ProvidedLocal(LocalDefaultLambda(3), 0)

@JvmField
val LocalAdCardStaticDefaults = StaticProvidedLocal(LocalDefaultLambda(4))

/**
 * The caller's changed bits and the defaults mask decide which arguments are compared and which
 * take fixed defaults. The mask uses 4 for testTag, 8 for stateTag and 0x10 for emptyWhenDisabled.
 */
fun ServerSupportAdCard(
    rm: ServerSupportAdState,
    modifier: ModifierChain,
    testTag: String?,
    stateTag: String?,
    emptyWhenDisabled: Boolean,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1333973603)
    // Each tracked argument owns a pair of bits in dirty, and the higher bit means changed. rm
    // sets 4 or 2, testTag sets 256 or 128, and stateTag sets 2048 or 1024.
    var dirty = (if (composer.changed(rm)) 4 else 2) or changed
    val testTagDefaulted = defaults and 4
    var cardTag = testTag
    dirty = if (testTagDefaulted != 0) {
        dirty or 0x180
    } else {
        dirty or (if (composer.changed(testTag)) 256 else 128)
    }
    val stateTagDefaulted = defaults and 8
    var slotTag = stateTag
    dirty = if (stateTagDefaulted != 0) {
        dirty or 0xc00
    } else {
        dirty or (if (composer.changed(stateTag)) 2048 else 1024)
    }
    val flagDefaulted = defaults and 0x10
    var highlighted = emptyWhenDisabled
    // The flag is compared only when the caller has not already filled its pair (0x6000) in
    // changed. A defaulted flag sets both bits.
    if (flagDefaulted != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(emptyWhenDisabled)) 16384 else 8192)
    }
    dirty = dirty or (if (composer.changed(null)) 131072 else 65536)
    // The body is skipped only when dirty masked with 0x12493 equals 74898 (0x12492). For example,
    // with changed = 0, rm unchanged, the null slot unchanged and every optional argument
    // defaulted, dirty is 0x16D82. Masking gives 0x12482, which lacks the 0x10 bit, so the body
    // runs; only the caller's changed bits can supply that bit.
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        // Defaults are filled in only on this path. When the body is skipped, the raw arguments
        // and the defaults mask go into AdCardRestart, so the next run applies them again.
        if (testTagDefaulted != 0) {
            cardTag = "novel_detail_server_support_ad_card"
        }
        if (stateTagDefaulted != 0) {
            slotTag = "novel_detail_server_support_ad_slot"
        }
        if (flagDefaulted != 0) {
            highlighted = false
        }
        // Any other status, such as Collapsed or Failed, renders nothing, not even an empty card.
        if (rm.status() != AdSlotStatus.Loading &&
            rm.status() != AdSlotStatus.Loaded &&
            rm.status() != AdSlotStatus.StaticPreview
        ) {
            // Nothing to show: only register the restart block.
            composer.endRestartGroup()?.updateScope(
                AdCardRestart(rm, modifier, cardTag, slotTag, highlighted, changed, defaults, 0))
            // Returning here skips the endRestartGroup at the end of the function, so the restart
            // group is closed once on either path.
            return
        }

        val context = composer.consume(PlatformLocals.localContext) as Context
        val contextChanged = composer.changed(context)
        var rememberedActivity = composer.rememberedValue()
        // The Activity lookup is remembered and redone only when the context changes, so the
        // wrapper chain is not walked on every recomposition. The result may be null.
        if (contextChanged || rememberedActivity === SlotDefaults.empty) {
            rememberedActivity = findActivity(context)
            composer.updateRememberedValue(rememberedActivity)
        }
        val activity = rememberedActivity as Activity?
        composer.startReplaceGroup(2048397162)
        val adEnabled = composer.consume(LocalAdEnabled) as Boolean
        composer.endReplaceGroup()
        val currentBanner = rm.bannerView()
        val theme = ThemeLocals.localTheme
        val shape = (composer.consume(theme) as AppTheme).shapes.card
        val containerColor: Long
        // Each colour branch reads the theme inside its own replace group with a distinct key, so
        // toggling highlighted swaps that group instead of reusing the other branch's slots.
        if (highlighted) {
            composer.startReplaceGroup(-923993963)
            containerColor = (composer.consume(theme) as AppTheme).colors.highlightContainer
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-923914510)
            containerColor = (composer.consume(theme) as AppTheme).colors.container
            composer.endReplaceGroup()
        }
        val cardColors = CardColorDefaults.colors(containerColor, 0L, composer, 14)
        // The modifier chain applies full width first, then the card test tag, then the shape. The
        // content lambda is remembered under a fixed key and receives the banner view read above.
        CardLayout.card(
            ModifierExtensions.withShape(
                TagModifiers.testTag(SizeModifiers.fillMaxWidth(modifier, 1.0f), cardTag),
                shape,
                composer,
            ),
            shape,
            cardColors,
            null,
            null,
            ComposableLambdas.rememberLambda(
                1186955605,
                BannerSlotContent(rm, slotTag, adEnabled, activity, context, currentBanner),
                composer,
            ),
            composer,
            196608,
            24,
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(
        AdCardRestart(rm, modifier, cardTag, slotTag, highlighted, changed, defaults, 1))
}

/**
 * Tries to attach a banner the preloader already holds, and returns true only when one was bound
 * into rm. Every other path returns false, so a caller can fall back to a fresh request. Nothing
 * is tried unless context2 is true, rm is not disposed and it has no banner view yet.
 */
fun bindPreloadedBannerAd(
    rm: ServerSupportAdState,
    context: Context,
    widthDp: Int,
    context2: Boolean,
): Boolean {
    if (context2 && !rm.disposed && rm.bannerView() == null) {
        val activity = findActivity(context)
        if (activity != null) {
            // Widths under 160 dp are raised to 160, so a 120 dp slot is matched against cached
            // banners as 160 dp.
            val dp = if (widthDp < 160) 160 else widthDp
            val startMs = SystemClock.elapsedRealtime()
            val placement = rm.placement
            val ad: BannerAd?
            if (context2 && BannerAdPreloader.started.get()) {
                val adUnitId = BannerAdPreloader.adUnitId(placement)
                val nowMs = (BannerAdPreloader.clock.invoke() as Number).toLong()
                ad =
                    synchronized(BannerAdPreloader.lock) {
                        run lookup@{
                            val cachedAds = BannerAdPreloader.cachedAds
                            val entry = cachedAds[placement] as CachedBanner?
                            if (entry != null) {
                                val createdAt = entry.createdAt
                                // An entry is fresh for 2,700,000 ms (45 minutes) after createdAt.
                                // A clock reading earlier than createdAt also counts as stale.
                                val fresh = nowMs >= createdAt && nowMs - createdAt <= 2700000L
                                // Widths within 48 dp match: a banner cached at 320 dp serves a
                                // 360 dp slot (difference 40) but not a 380 dp one (difference
                                // 60). A fresh entry of the wrong width stays cached, and the code
                                // falls through to polling.
                                val widthMatch = Math.abs(entry.width - dp) < 48
                                if (!fresh) {
                                    // Stale: drop it and fall through to the polling path.
                                    cachedAds.remove(placement)
                                    // Destroy errors are swallowed, so a broken stale ad cannot
                                    // abort the lookup.
                                    try {
                                        (entry.ad as n83).destroy()
                                    } catch (ignored: Throwable) {
                                    }
                                } else if (widthMatch) {
                                    // The entry leaves the cache before it is returned, so each
                                    // cached ad is handed out once.
                                    cachedAds.remove(placement)
                                    BannerAdPreloader.reschedule(placement)
                                    try {
                                        Log.d(
                                            "BannerAdPreloader",
                                            "Preload HIT (recycled unimpressed) for $placement (${dp}dp)",
                                        )
                                    } catch (ignored: Throwable) {
                                    }
                                    return@lookup entry.ad
                                }
                            }
                            // Polling happens only when the width last recorded for this placement
                            // is within 48 dp of dp; otherwise the lookup yields null.
                            val w = BannerAdPreloader.bannerWidths[placement] as Int?
                            if (w != null && Math.abs(w - dp) < 48) {
                                val pollResult =
                                    runCatching {
                                        // A null sdkManager makes requireNonNull throw inside
                                        // runCatching. That is logged below and leaves polled
                                        // null.
                                        Objects.requireNonNull(BannerAdPreloader.sdkManager)
                                        AdSdkManager.pollAd(adUnitId)
                                    }
                                val pollError = pollResult.exceptionOrNull()
                                if (pollError != null) {
                                    try {
                                        Log.w(
                                            "BannerAdPreloader",
                                            "BannerAdPreloader.pollAd threw for $placement",
                                            pollError,
                                        )
                                    } catch (ignored: Throwable) {
                                    }
                                }
                                val polled = pollResult.getOrNull() as BannerAd?
                                if (polled != null) {
                                    // Cold placement: one banner per key, hand ownership to the binder.
                                    if (placement == AdPlacement.NOVEL_DETAIL_POST_READING_LARGE) {
                                        try {
                                            Objects.requireNonNull(BannerAdPreloader.sdkManager)
                                            AdSdkManager.clear(adUnitId)
                                        } catch (ignored: Throwable) {
                                        }
                                        // Forgetting the width means later lookups for this
                                        // placement skip polling until a new width is recorded.
                                        BannerAdPreloader.bannerWidths.remove(placement)
                                        BannerAdPreloader.requestTimes.remove(placement)
                                    } else {
                                        BannerAdPreloader.requestTimes[placement] = nowMs
                                    }
                                }
                                // reschedule runs after every poll at a matching width, whether or
                                // not an ad came back.
                                BannerAdPreloader.reschedule(placement)
                                polled
                            } else {
                                null
                            }
                        }
                    }
                if (ad != null) {
                    try {
                        Log.d("BannerAdPreloader", "Preload HIT for $placement (${dp}dp)")
                    } catch (ignored: Throwable) {
                    }
                }
            } else {
                ad = null
            }

            if (ad != null) {
                // The listener is attached to the ad's event source before any view exists, and it
                // is detached again below if binding fails.
                val listener = AdEventListener(rm, 2)
                val sdkAd = ad as n83
                (sdkAd.e.u.a("The backing field has not yet been initialized.") as um1).j().`a$2`(listener)
                val runCatching =
                    runCatching {
                        val banner = BannerView(context).also {
                            it.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            )
                        }
                        // bind runs only when the new view's adView is not already this ad, and
                        // reset clears the view first.
                        if (!Objects.equals(banner.adView, ad)) {
                            banner.reset()
                            banner.bind(ad, activity)
                        }
                        banner
                    }
                val e = runCatching.exceptionOrNull()
                // On failure the listener is cleared and the ad destroyed, each step in its own
                // try so one error does not skip the next. The function then returns false.
                if (e != null) {
                    try {
                        Log.w("ServerSupportAd", "registerBannerAd failed for ${rm.placement}", e)
                    } catch (ignored: Throwable) {
                    }
                    val events =
                        try {
                            (sdkAd.e.u.a("The backing field has not yet been initialized.") as um1).j()
                        } catch (ignored: Throwable) {
                            null
                        }
                    if (events != null) {
                        try {
                            events.`a$2`(null)
                        } catch (ignored: Throwable) {
                        }
                    }
                    try {
                        sdkAd.destroy()
                    } catch (ignored: Throwable) {
                    }
                }
                val boundBanner = runCatching.getOrNull()
                // On success impressionRecorded restarts at false for the newly bound ad,
                // loadInFlight is released, and the status becomes Loaded, a status
                // ServerSupportAdCard draws.
                if (boundBanner != null) {
                    rm.boundAd = ad
                    rm.impressionRecorded = false
                    rm.widthDp = dp
                    rm.bannerViewState.value = boundBanner
                    rm.loadInFlight = false
                    rm.statusState.value = AdSlotStatus.Loaded
                    val elapsed = SystemClock.elapsedRealtime() - startMs
                    // A negative difference is logged as 0 ms.
                    val elapsedMs = if (elapsed < 0L) 0L else elapsed
                    try {
                        Log.d("ServerSupportAd", "Banner preload HIT bound (${rm.placement}, ${dp}dp) in ${elapsedMs}ms")
                    } catch (ignored: Throwable) {
                    }
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Follows baseContext through nested ContextWrapper layers until an Activity appears. Reaching a
 * context that is neither an Activity nor a wrapper gives null.
 */
fun findActivity(context: Context): Activity? {
    var current = context
    while (current !is Activity) {
        if (current !is ContextWrapper) {
            return null
        }
        current = current.baseContext
    }
    return current
}

/**
 * Returns true only when a ConnectivityManager exists, a network is active and that network's
 * capabilities include INTERNET. It does not ask whether the connection is validated.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivity =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
    val network = connectivity.activeNetwork ?: return false
    val capabilities = connectivity.getNetworkCapabilities(network) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * The network and GMS checks are each remembered and recomputed only when lifecycleOwner or
 * context changes. A later loss of connectivity therefore does not by itself change the initial
 * status.
 */
fun rememberAdState(
    changed: Int,
    defaults: Int,
    composer: UiComposer,
    lifecycleOwner: Any,
): StateHolder {
    val context = composer.consume(PlatformLocals.localContext) as Context
    composer.startReplaceGroup(373122507)
    val networkKeysChanged = composer.changed(lifecycleOwner) or composer.changed(context)
    var networkSlot = composer.rememberedValue()
    val empty = SlotDefaults.empty
    if (networkKeysChanged || networkSlot === empty) {
        networkSlot = isNetworkAvailable(context)
        composer.updateRememberedValue(networkSlot)
    }
    val networkConnected = networkSlot as Boolean
    composer.endReplaceGroup()

    composer.startReplaceGroup(373253389)
    val gmsKeysChanged = composer.changed(lifecycleOwner) or composer.changed(context)
    var gmsSlot = composer.rememberedValue()
    if (gmsKeysChanged || gmsSlot === empty) {
        gmsSlot = GmsAvailability.instance.isAvailable(context)
        composer.updateRememberedValue(gmsSlot)
    }
    val gmsAvailable = gmsSlot as Boolean
    composer.endReplaceGroup()

    composer.startReplaceGroup(1258971466)
    val adEnabled = composer.consume(LocalAdEnabled) as Boolean
    composer.endReplaceGroup()

    // A new holder with a newly chosen status replaces the old one whenever lifecycleOwner, either
    // availability result or the ad flag changes. The bit tests on changed add the constants true
    // and 4 as further keys.
    val stateKeysChanged =
        composer.changed(lifecycleOwner) or
            composer.changed(networkConnected) or
            composer.changed(gmsAvailable) or
            composer.changed(adEnabled) or
            (((0xe000 and changed) xor 0x6000) > 16384 && composer.changed(true) ||
                (changed and 0x6000) == 16384) or
            (((0x70000 and changed) xor 0x30000) > 131072 && composer.changed(4) ||
                (changed and 0x30000) == 131072)
    var stateSlot = composer.rememberedValue()
    if (stateKeysChanged || stateSlot === empty) {
        // All three must hold for Loading. For example, with ads enabled and a network but no GMS,
        // the slot starts Collapsed, which ServerSupportAdCard does not draw.
        val initial =
            if (adEnabled && networkConnected && gmsAvailable) AdSlotStatus.Loading else AdSlotStatus.Collapsed
        val holder = StateHolder(initial)
        composer.updateRememberedValue(holder)
        stateSlot = holder
    }
    val adState = stateSlot as StateHolder

    val holderChanged = composer.changed(adState)
    var effectSlot = composer.rememberedValue()
    // The effect block is rebuilt for each new holder and passed to Effects.disposableEffect with
    // the holder as its key.
    if (holderChanged || effectSlot === empty) {
        effectSlot = StateEffect(adState, 14)
        composer.updateRememberedValue(effectSlot)
    }
    Effects.disposableEffect(adState, effectSlot as EffectBlock, composer)
    return adState
}

/**
 * Starts at most one load per slot. It returns at once when ads are disabled, the slot is
 * disposed, its status is not Loading, a load is in flight or a banner view exists. loadInFlight
 * is set before the first suspension, so a second caller during warm-up backs off.
 */
suspend fun loadServerSupportAd(
    rm: ServerSupportAdState,
    context: Context,
    applicationContext: Context,
    widthDp: Int,
    isAdEnabled: Boolean,
) {
    if (!isAdEnabled) {
        return
    }
    val width = if (widthDp < 160) 160 else widthDp
    if (rm.disposed || rm.status() != AdSlotStatus.Loading || rm.loadInFlight || rm.bannerView() != null) {
        return
    }
    rm.loadInFlight = true
    val startMs = SystemClock.elapsedRealtime()
    try {
        WarmUp.ensureReady(context)
    } catch (e: CancellationException) {
        rm.loadInFlight = false
        throw e
    }
    // The guards are checked again because status, disposal or the banner view may have changed
    // while ensureReady was suspended. loadInFlight is left out because this call set it.
    if (rm.disposed || rm.status() != AdSlotStatus.Loading || rm.bannerView() != null) {
        rm.loadInFlight = false
        return
    }
    // Try to bind a preloaded banner first; only request a new one on a miss.
    val bound =
        CoroutineBuilders.withContext(
            Dispatchers.Main.immediate,
            BindPreloadedBannerTask(rm, context, width, isAdEnabled, null),
        ) as Boolean
    // When the preloaded bind succeeds nothing is requested. On a miss loadInFlight is still true
    // while the fresh request is set up.
    if (bound) {
        return
    }
    val adUnitIds = AdUnitCatalog.adUnitsFor(rm.placement)
    val placement = rm.placement
    val sizeWidth = if (width < 160) 160 else width
    // The size is an adaptive banner of the clamped width that uses the placement's size spec.
    val adSize = BannerSizes.adaptive(sizeWidth, placement.sizeSpec)
    CoroutineBuilders.withContext(
        Dispatchers.Main.immediate,
        RequestBannerTask(rm, adUnitIds, width, adSize, applicationContext, startMs, null),
    )
}

/**
 * Exposed on the JVM as loadBannerAdInternal. It requests adUnitIds[index] and gives
 * BannerLoadRetrier all of its own arguments, so a later attempt can go on with another index.
 * Once the slot is disposed or Loaded, it only clears loadInFlight.
 */
@JvmName("loadBannerAdInternal")
fun requestBannerAt(
    widthDp: Int,
    index: Int,
    startMs: Long,
    adSize: BannerSize,
    rm: ServerSupportAdState,
    context: Context,
    adUnitIds: List<String>,
) {
    val statusState = rm.statusState
    if (!rm.disposed && rm.status() != AdSlotStatus.Loaded) {
        // getOrNull turns an index past the end into null instead of throwing. For example, with
        // two ids, index 2 ends the chain with Failed.
        val adUnitId = adUnitIds.getOrNull(index)
        val failed = AdSlotStatus.Failed
        if (adUnitId == null) {
            // All ad units tried without success.
            ServerSupportAdState.resetBanner(rm, 3)
            statusState.value = failed
            return
        }
        // Any earlier banner is reset before the new load, and loadInFlight and widthDp then
        // describe the request now running.
        ServerSupportAdState.resetBanner(rm, 3)
        rm.loadInFlight = true
        rm.widthDp = widthDp
        val sizes = listOf(adSize)
        // The request carries the ad unit id and the single adaptive size; its collections and
        // extras start empty.
        val request =
            BannerAdRequest(
                adUnitId,
                LinkedHashSet<Any?>(),
                null,
                LinkedHashMap<Any?, Any?>(),
                Bundle(),
                HashSet<Any?>(),
                HashSet<Any?>(),
                LinkedHashMap<Any?, Any?>(),
                null,
                adSize,
                sizes,
                null,
                false,
            )
        val result =
            runCatching {
                val banner = BannerView(context)
                banner.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                banner.load(request, BannerLoadCallback(widthDp, index, startMs, adSize, rm, context, adUnitIds))
                banner
            }
        var banner = result.getOrNull()
        // A synchronous throw while creating or loading the view marks the slot Failed at once,
        // clears widthDp and loadInFlight, and stores null as the banner view.
        if (result.exceptionOrNull() != null) {
            rm.loadInFlight = false
            rm.widthDp = 0
            statusState.value = failed
            banner = null
        }
        // On success the new view is published while its load is still pending.
        rm.bannerViewState.value = banner
        return
    }
    rm.loadInFlight = false
}
