package unnamed

/** One reply in a review thread. */
data class ReviewReply(val uid: Int, val userName: String, val time: String, val content: String)
