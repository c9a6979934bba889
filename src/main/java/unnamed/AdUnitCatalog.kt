package unnamed

/**
 * The ad unit ids of each placement (AdUnitIds in BannerAdPreloader.kt): a slot's load tries them in order
 * (BannerLoadRetrier), the preload uses the first. The first commit holds no ids (its app id is "YOUR_ADMOB_APP_ID"):
 * these are placeholders of the same kind.
 */
object AdUnitCatalog {
    fun adUnitsFor(placement: AdUnit): List<String> =
        listOf("YOUR_AD_UNIT_ID_${placement.name}", "YOUR_FALLBACK_AD_UNIT_ID_${placement.name}")

    fun forPlacement(placement: AdUnit): List<String> = adUnitsFor(placement)
}
