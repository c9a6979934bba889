package unnamed

/** One review thread of a novel. */
data class ReviewThread(
    val rid: Int,
    val title: String,
    val uid: Int,
    val userName: String,
    val replyCount: Int,
    val postTime: String,
    val lastReplyTime: String,
)
