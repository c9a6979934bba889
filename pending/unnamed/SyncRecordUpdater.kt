package unnamed

suspend fun CacheCleanupState.syncRecord(id: Int, key: String): Boolean {
    val database = database
    val record = database.getCloudBookcaseDao().loadNovel(id)
    val entry = database.getVolumeDao().findEntry(key, id)
    // Skip missing or clean records, and entries already pending deletion.
    if (record == null || !record.isDirty || ObjectsUtil.areEqual(entry?.status, "PENDING_DELETE")) {
        return false
    }
    database.getCloudBookcaseDao().markChaptersRead(id)
    // Record the sync time from timeSource under this key as SYNCED.
    database.getVolumeDao().saveEntry(LedgerEntry(id, (timeSource.invoke() as Number).toLong(), key, "SYNCED"))
    return true
}
