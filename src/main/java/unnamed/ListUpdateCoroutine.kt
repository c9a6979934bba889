package unnamed

// NovelInfoLoader's save (SaveNovelTransaction runs it in one transaction): the stored row's unread update is read
// (hasChanges), the TOC reply's payload (data) is its volumes, and sync stores them (CoroutineServices.saveVolumes).
private val BookRecord.hasChanges get() = hasUnreadUpdate
private val ApiSuccess<*>.data get() = value
@Suppress("UNCHECKED_CAST")
private suspend fun CoroutineServices.sync(aid: Int, language: AppLanguage, syncedAtMs: Long, volumes: List<*>, title: String) =
    saveVolumes(aid, language, syncedAtMs, volumes as List<VolumeToc>, title)

suspend fun ListUpdateCoroutine(
    scopeCarrier: unnamed.ScrollCallback,
    result: unnamed.BookRecord,
    previousItem: unnamed.BookRecord?,
    view: Int,
    thunkVal: unnamed.ApiResult<*>,
    onComplete: unnamed.AppLanguage,
    paneWidth: Long,
    label: String
) {
    // The upsert runs whatever the response was.
    scopeCarrier.novelDao.mergeAndUpsert(result)
    if (previousItem != null && previousItem.hasChanges) {
        scopeCarrier.novelDao.updateState(view)
    }
    if (thunkVal is unnamed.ApiSuccess) {
        val payload = thunkVal.data as List<*>
        // Sync runs only on success with a non-empty payload.
        if (!payload.isEmpty()) {
            scopeCarrier.services.sync(
                view,
                onComplete,
                paneWidth,
                payload,
                label
            )
        }
    }
}
