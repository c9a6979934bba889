/*
 * Tests the banner glue under Robolectric: preloading that depends on consent and a network with
 * internet, requests that step through a list of ad unit ids, and the discovery feed's slot when a
 * banner fills and when none does. Setting the system property wk8.ads.noFill to true forces no
 * fill. After each test the property is cleared and all preloaded banners are released, so neither
 * state leaks into the next test.
 */
package unnamed

import ads_mobile_sdk.AdConfig
import android.app.Activity
import android.content.ComponentName
import androidx.activity.ComponentActivity
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Job 26: the ads glue's rules (preload per placement, retry across ad units, the feed's slots on fill and no fill). */
@RunWith(RobolectricTestRunner::class)
class AdsGlueTest {
    /**
     * Not a rule on its own; it runs inside the chain below, so it starts only after the outer
     * rule has registered its host activity.
     */
    val compose = createComposeRule()

    /** The compose rule's host activity, which the app's manifest does not declare. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * A getter, so the context is fetched each time it is used rather than once at construction.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @After
    fun reset() {
        System.clearProperty("wk8.ads.noFill")
        BannerAdPreloader.releaseAll()
    }

    @Test
    fun preloadNeedsConsentAndHandsItsBannerToASlotOfNearWidth() {
        // the preload asks for a network with internet (Robolectric's default one has no capabilities)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // Without consent the preload returns false; the same call with consent returns true.
        assertFalse(runBlocking { BannerAdPreloader.preload(context, AdUnit.NOVEL_DETAIL_STANDARD, 360, false) })
        assertTrue(runBlocking { BannerAdPreloader.preload(context, AdUnit.NOVEL_DETAIL_STANDARD, 360, true) })
        // Idling runs the load work posted to the main looper, so a banner is ready before a slot
        // asks for one.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // 400 dp is within 48 of the preload's 360: the slot takes a preloaded banner, no request is made
        val slot = BannerAdPreloader2(BannerSettings.Loading, AdUnit.NOVEL_DETAIL_STANDARD)
        assertTrue(bindPreloadedBannerAd(slot, activity, 400, true))
        // Binding a preloaded banner moves the slot straight from Loading to Loaded.
        assertEquals(BannerSettings.Loaded, slot.settings.value)
        // 500 dp is not: nothing to bind
        assertFalse(bindPreloadedBannerAd(BannerAdPreloader2(BannerSettings.Loading, AdUnit.NOVEL_DETAIL_STANDARD), activity, 500, true))
    }

    @Test
    fun noFillTriesEachAdUnitThenFails() {
        System.setProperty("wk8.ads.noFill", "true")
        val slot = BannerAdPreloader2(BannerSettings.Loading, AdUnit.DISCOVERY_FEED)
        // Requests a banner that is 360 wide and 100 high across three unit ids; the slot is
        // already in flight right after the call, before the main looper runs.
        requestBannerAt(360, 0, 0L, AdConfig.adaptive(360, 100), slot, context, listOf("unit_a", "unit_b", "unit_c"))
        assertTrue(slot.inFlight)
        shadowOf(Looper.getMainLooper()).idle()
        // Each unit's failure logs once under the tag ServerSupportAd, so three entries show that
        // every unit was tried before the slot failed with no banner view.
        val failures = ShadowLog.getLogsForTag("ServerSupportAd").filter { it.msg.startsWith("Banner load failed") }
        assertEquals(3, failures.size)
        assertEquals(BannerSettings.Failed, slot.settings.value)
        assertNull(slot.bannerView.value)
    }

    private fun showFeedSlot(): AdSlotRegistry {
        val registry = AdSlotRegistry()
        // The renderer holds one ad item at index 0, and its slot is registered as
        // "DISCOVERY_FEED_slot_0".
        val renderer = SlotListRenderer(listOf(AdItem(0)), false, {}, "latest", SectionData(AdUnit.DISCOVERY_FEED, emptyList<Any>()), registry)
        compose.setContent { Column { ComposeIn2(renderer, this, 0) } }
        return registry
    }

    @Test
    fun feedSlotShowsTheBanner() {
        val registry = showFeedSlot()
        // After the slot reaches Loaded, waitForIdle lets the recomposition that shows the card
        // settle before nodes are counted.
        compose.waitUntil(5_000) { (registry.slots["DISCOVERY_FEED_slot_0"] as BannerAdPreloader2).settings.value == BannerSettings.Loaded }
        compose.waitForIdle()
        assertEquals(1, compose.onAllNodesWithTag("discovery_feed_ad_card_0").fetchSemanticsNodes().size)
        val banner = (registry.slots["DISCOVERY_FEED_slot_0"] as BannerAdPreloader2).bannerView.value as android.view.ViewGroup
        // The banner's first child is a TextView showing "广告".
        assertEquals("广告", (banner.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun feedSlotOnNoFillShowsNothing() {
        System.setProperty("wk8.ads.noFill", "true")
        val registry = showFeedSlot()
        // Once the slot is Failed, no card with the tag is composed, so the count is 0.
        compose.waitUntil(5_000) { (registry.slots["DISCOVERY_FEED_slot_0"] as BannerAdPreloader2).settings.value == BannerSettings.Failed }
        compose.waitForIdle()
        assertEquals(0, compose.onAllNodesWithTag("discovery_feed_ad_card_0").fetchSemanticsNodes().size)
    }
}
