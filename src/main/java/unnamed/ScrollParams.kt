package unnamed

/**
 * A reading position inside a chapter: the paragraph (block) index and the character offset in
 * it, as reading_progress stores them (paragraph_index, char_offset). Positions order by
 * paragraph, then offset.
 */
data class ScrollParams(
    @JvmField val paragraphIndex: Int = 0,
    @JvmField val charOffset: Int = 0,
) : Comparable<ScrollParams> {
    override fun compareTo(other: ScrollParams): Int =
        compareValuesBy(this, other, { it.paragraphIndex }, { it.charOffset })
}
