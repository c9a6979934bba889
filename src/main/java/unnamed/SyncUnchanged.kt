package unnamed

/** What syncChapters (ChapterSyncCoroutine2) did with a TOC: nothing but the sync time, as the TOC is unchanged; the stored toc_version. */
data class SyncUnchanged(@JvmField val revision: Long)
