package unnamed

import unnamed.BookRecord as BookshelfItem

object CacheBlocks {

    suspend fun syncBook(repo: CacheRepository, item: BookshelfItem) {
        val database = repo.database
        val now = repo.timeSource()
        val monitor = repo.monitor
        val accountId = if (monitor != null) monitor.accountId() else "__default_account__"
        SuspendHelper.runInTransaction(
            AddBookshelfEntry(
                repo = repo,
                item = item,
                // "默认书架" (default bookshelf)
                shelfName = StringUtils.trim("\u9ed8\u8ba4\u4e66\u67b6").toString(),
                title = StringUtils.trim(item.title).toString(),
                accountId = accountId,
                now = now,
                originalContinuation = null
            ),
            database = database
        )
        if (item.aid > 0) {
            AppLogger.logEvent("bookshelf_add", mapOf("item_id" to item.aid.toString(), "source" to "user"))
        }
        // Without an available API, or while the repo is busy, only the local entry is kept.
        if (!repo.api.isOnline() || !repo.isIdle()) return
        val firstVolumeResponse = repo.fetchWithRetry(item.aid)
        // Sync continues only on ApiSuccess or a ServerError with code 5. Any other response ends
        // here, and the local shelf entry written above stays in place.
        if (firstVolumeResponse !is ApiSuccess &&
            (firstVolumeResponse !is ServerError || firstVolumeResponse.code != 5)
        ) {
            return
        }

        // Falls back to the account id taken before the first transaction
        val latestMonitor = repo.monitor
        // If the monitor yields a null id, the id read before the first transaction is used. If
        // that is null too, only the local update runs.
        val currentAccountId = (if (latestMonitor != null) latestMonitor.accountId() else "__default_account__")
            ?: accountId
            ?: run {
                SuspendHelper.runInTransaction(
                    LocalBookshelfUpdate(
                        repo = repo,
                        item = item,
                        originalContinuation = null
                    ),
                    database = database
                )
                return
            }

        val prevAccountId = repo.monitor?.previousAccountId()
        // Volumes move only from a non-blank previous id that differs from the current one.
        if (prevAccountId != null && !StringUtils.isBlank(prevAccountId) && prevAccountId != currentAccountId) {
            database.getBookcaseDao().moveAccount(prevAccountId, currentAccountId)
        }

        SuspendHelper.runInTransaction(
            SyncRecordUpdater(
                repo = repo,
                itemId = item.aid,
                currentAccountId = currentAccountId,
                originalContinuation = null
            ),
            database = database
        )
    }
}
