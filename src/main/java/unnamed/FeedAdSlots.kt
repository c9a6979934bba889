package unnamed

/**
 * The discovery feed's entries with its inline ad slots (SlotListRenderer's AdItem, drawn through AdSlotRegistry and
 * the ads glue): an ad slot after the first [first] novels and then after every [every] more, numbered from 0. The
 * first commit shows the slots but not where the list puts them; these spacings are this file's choice.
 */
object FeedAdSlots {
    @JvmStatic
    fun entries(novels: List<NovelItem>, first: Int = 3, every: Int = 10): List<SlotListItem> {
        val entries = ArrayList<SlotListItem>(novels.size + novels.size / every + 1)
        var slot = 0
        novels.forEachIndexed { i, novel ->
            entries.add(LoadItem(novel, i))
            if (i + 1 == first || i + 1 > first && (i + 1 - first) % every == 0) entries.add(AdItem(slot++))
        }
        return entries
    }

    /** A stable list key per entry: the novel's aid, or "ad_<slot>" for an ad slot. */
    @JvmStatic
    fun key(entry: SlotListItem): Any = if (entry is LoadItem) entry.loader.aid else "ad_" + (entry as AdItem).slotIndex
}
