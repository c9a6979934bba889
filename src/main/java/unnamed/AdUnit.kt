package unnamed

/**
 * The app's three banner placements (BannerAdPreloader: preload id and buffer; AdUnitCatalog: ad units), under the
 * names the glue gives them: AdUnit and AdUnitInfo (Java), InlineContinuationAddress, AdPlacement and AdSlot (Kotlin
 * import aliases). [heightHint] (also [sizeSpec]) is the banner's maximum height in dp: a standard banner, a medium
 * rectangle after reading, a small inline card in the feed.
 */
enum class AdUnit(@JvmField val heightHint: Int) {
    NOVEL_DETAIL_STANDARD(50),
    NOVEL_DETAIL_POST_READING_LARGE(250),
    DISCOVERY_FEED(100);

    val sizeSpec: Int get() = heightHint
}
