package unnamed

/** What syncChapters (ChapterSyncCoroutine2) did with a TOC: nothing, as newer data was stored already; the stored toc_version. */
data class SyncSkipped(@JvmField val revision: Long)
