package unnamed

// Stores the reading position; nothing is written unless progress is positive.
class ReadingRecordSaveContinuation(
    private val progress: Int,
    private val novelId: Int,
    private val repository: NetworkRepository,
    private val chapterId: String,
    private val volumeId: String,
    private val volumeName: String,
) {
    suspend fun invoke() {
        if (progress > 0) {
            val hasChapterId = AppUtils.isNotBlank(chapterId)
            val hasVolumeId = AppUtils.isNotBlank(volumeId)
            val database = repository.database
            // Only when both chapter and volume ids are non-blank is the single statement used;
            // otherwise the record is written in a transaction that also gets the volume name.
            if (hasChapterId && hasVolumeId) {
                val dao = database.readingRecordDao()
                DatabaseCalls.performSuspending(dao.database, false, true, ReadingRecordStatement(progress, novelId, 4))
            } else {
                DatabaseTransactions.withTransaction(
                    ReadingRecordTransaction(progress, novelId, null, repository, volumeName, chapterId, volumeId),
                    database,
                )
            }
        }
    }
}
