package unnamed

/** One page of a review thread's replies with the thread's page count. */
data class ReviewReplyPage(val totalPages: Int, val replies: List<ReviewReply>)
