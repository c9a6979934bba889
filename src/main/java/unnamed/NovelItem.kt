package unnamed

/**
 * One novel as the Latest, Rankings and search lists show it (ArticleLoader): short info, tags, the intro
 * ([isQueued] while it is only the preview, not the stored full intro), the cover URL and whether the novel is on
 * the shelf; [isPending] marks an entry still to be refreshed from the server.
 */
data class NovelItem(
    val aid: Int,
    val title: String,
    val author: String,
    val status: String,
    val updateDate: String,
    val tags: List<String>,
    val intro: String,
    val cover: String,
    val isBookmarked: Boolean,
    val isPending: Boolean,
    val isQueued: Boolean = false,
)
