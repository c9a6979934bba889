package unnamed

/**
 * One review thread of a novel as its thread list shows it (ItemListLoader): the thread id, its title, the poster's
 * uid, name and avatar URL, the reply count, and when it was posted and last replied to. PagedListLoader loads the
 * replies of one (its TrackingInfo).
 */
data class PageItem(
    val id: Int,
    val title: String,
    val uid: Int,
    val userName: String,
    val avatarUrl: String,
    val replyCount: Int,
    val postTime: String,
    val lastReplyTime: String,
)
