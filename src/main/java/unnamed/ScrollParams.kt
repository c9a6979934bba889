package unnamed

/**
 * A reading position inside a chapter: the paragraph (block) index and the character offset in
 * it, as reading_progress stores them (paragraph_index, char_offset). Positions order by
 * paragraph, then offset. [progressPermille] is the progress reading_progress keeps beside them
 * (progress_permille; CollectorWrapper and PageLoadContinuation pass it as third value, called
 * anchor there); [index] is the paragraph under the name ScrollSyncCoroutine reads.
 */
data class ScrollParams(
    @JvmField val paragraphIndex: Int = 0,
    @JvmField val charOffset: Int = 0,
    @JvmField val progressPermille: Int = 0,
) : Comparable<ScrollParams> {
    @JvmField val index: Int = paragraphIndex

    override fun compareTo(other: ScrollParams): Int =
        compareValuesBy(this, other, { it.paragraphIndex }, { it.charOffset })
}
