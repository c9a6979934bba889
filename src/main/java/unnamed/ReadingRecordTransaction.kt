package unnamed

import kotlin.coroutines.Continuation

/**
 * ReadingRecordSaveContinuation's write (a suspend lambda of the minifier): the review draft of novel [aid] and
 * [rid] with [title] and [content], stamped by the repository's clock. [extraText], the third text the save passes,
 * has no review_drafts column, so it is not stored.
 */
class ReadingRecordTransaction(
    private val aid: Int,
    private val rid: Int,
    continuation: Continuation<*>?,
    private val repository: NetworkRepository,
    private val extraText: String,
    private val title: String,
    private val content: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.database.getReviewDraftDao().upsert(ReviewDraftRow(aid, rid, title, content, repository.clock()))
    }
}
