package unnamed

/**
 * A window-wide page index resolved by ReaderWindowSnapshot.resolveSlot: the clamped
 * [virtualIndex], its [region], the slot, the page index inside that slot's chapter and the page
 * itself when the slot is laid out ([config] the layout it was laid out under). It is the ReaderSlot the reader page
 * draws for that index.
 */
data class SlotPosition(
    @JvmField val virtualIndex: Int,
    @JvmField val region: SlotKind,
    @JvmField val slot: CacheResult?,
    @JvmField val pageInChapter: Int,
    @JvmField val page: PageInfo?,
    @JvmField val config: CacheKey? = null,
) : ReaderSlot(slot, page?.let { PageLayout.of(it, config) }, region, pageInChapter)
