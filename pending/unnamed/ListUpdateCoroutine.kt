package unnamed

suspend fun ListUpdateCoroutine(
    scopeCarrier: unnamed.ScrollCallback,
    result: unnamed.BookRecord,
    previousItem: unnamed.BookRecord?,
    view: Int,
    thunkVal: unnamed.ApiResponse<*>,
    onComplete: unnamed.AppLanguage,
    paneWidth: Long,
    label: String
) {
    // The upsert runs whatever the response was.
    scopeCarrier.repository.upsert(result)
    if (previousItem != null && previousItem.hasChanges) {
        scopeCarrier.repository.updateReadState(view)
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
