package unnamed

/**
 * A window-wide page index resolved by ReaderWindowSnapshot.resolveSlot: the clamped
 * [virtualIndex], its [region], the slot, the page index inside that slot's chapter and the page
 * itself when the slot is laid out.
 */
data class SlotPosition(
    @JvmField val virtualIndex: Int,
    @JvmField val region: SlotKind,
    @JvmField val slot: CacheResult?,
    @JvmField val pageInChapter: Int,
    @JvmField val page: PageInfo?,
)
