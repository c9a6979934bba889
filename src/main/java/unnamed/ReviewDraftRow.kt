package unnamed

/** One row of review_drafts: an unsent review (rid 0) or reply (rid of the thread) for a novel. */
data class ReviewDraftRow(
    @JvmField val aid: Int,
    @JvmField val rid: Int,
    @JvmField val title: String,
    @JvmField val content: String,
    @JvmField val updatedAtMs: Long,
)
