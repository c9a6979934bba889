package unnamed

import androidx.room.util.performSuspending
import androidx.room.withTransaction
import unnamed.ProgressStatement as ReadingRecordStatement

// Saves the review draft of novel aid (rid 0 a review, else a reply to thread rid); nothing is written unless aid is
// positive. The guessed AppUtils.isNotBlank was Kotlin's isBlank: both texts blank delete the draft.
class ReadingRecordSaveContinuation(
    private val aid: Int,
    private val rid: Int,
    private val repository: NetworkRepository,
    private val title: String,
    private val content: String,
    private val extraText: String,
) {
    suspend fun invoke() {
        if (aid > 0) {
            val titleBlank = title.isBlank()
            val contentBlank = content.isBlank()
            val database = repository.database
            // Only when both title and content are blank is the single statement used (the draft is deleted);
            // otherwise the draft is written in a transaction that also gets the third text.
            if (titleBlank && contentBlank) {
                val dao = database.getReviewDraftDao()
                performSuspending(dao.database, false, true, ReadingRecordStatement(aid, rid, 4))
            } else {
                database.withTransaction(
                    ReadingRecordTransaction(aid, rid, null, repository, extraText, title, content),
                )
            }
        }
    }
}
