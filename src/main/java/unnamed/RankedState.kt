package unnamed

/**
 * What RankedItemsBuilder builds the shelf from: the shelf's novels rows in shelf order ([first]), and by aid the
 * reading progress ([second]), the count of the book's chapters ([third]) and the ids of its cached chapters in
 * reading order ([fourth]; their count is the card's cached count, their order places the progress in the book).
 */
class RankedState(
    @JvmField val first: List<BookRecord>,
    @JvmField val second: Map<Int, ReadingProgressEntity>,
    @JvmField val third: Map<Int, Int>,
    @JvmField val fourth: Map<Int, List<Int>>,
)
