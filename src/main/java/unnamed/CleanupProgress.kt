package unnamed

/** The saves/imgs cleanup's progress (BackgroundTaskCoroutine kind 4): [processed] of [total] files, [deleted] of them, [freedBytes] so far. */
data class CleanupProgress(val processed: Int, val total: Int, val deleted: Int, val freedBytes: Long)
