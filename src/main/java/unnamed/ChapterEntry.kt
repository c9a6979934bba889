package unnamed

/** One chapter of a volume's table of contents. */
data class ChapterEntry(val id: Int, val title: String)
