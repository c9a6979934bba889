package unnamed

/** A novel's short info, from its info reply or an item of a novel list. */
data class NovelInfo(
    val aid: Int,
    val title: String,
    val author: String,
    val status: String,
    val updateDate: String,
    val category: String,
    val intro: String,
    val totalHits: Int,
    val pushCount: Int,
    val favCount: Int,
)
