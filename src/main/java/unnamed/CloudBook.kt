package unnamed

/** One book of the cloud bookcase: its aid and, when the bookcase XML gives them, date, name and latest chapter. */
data class CloudBook(
    @JvmField val aid: Int,
    val chapterId: Int = 0,
    val date: String = "",
    val name: String = "",
    val chapterName: String = "",
)
