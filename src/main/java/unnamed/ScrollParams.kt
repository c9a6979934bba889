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

    /** The paragraph as ReaderPageComposer reads a page's anchor (matched against the continuous list's ListEntry.offset). */
    @JvmField val offset: Int = paragraphIndex

    /**
     * The position as ValueHolder.layout makes it, in the four-int form of a Kotlin default-argument call
     * (paragraph, offset, the default mask 4, 0): progressPermille is left at its default, 0.
     */
    constructor(paragraphIndex: Int, charOffset: Int, defaults: Int, unused: Int) : this(paragraphIndex, charOffset)

    override fun compareTo(other: ScrollParams): Int =
        compareValuesBy(this, other, { it.paragraphIndex }, { it.charOffset })
}
