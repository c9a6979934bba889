package unnamed

/**
 * What syncChapters (ChapterSyncCoroutine2) did with a TOC: stored it as toc_version [revision]; [movedChapterId] is
 * the volume (vid) the reading progress was moved to, null when it stayed.
 */
data class SyncApplied(@JvmField val revision: Long, @JvmField val movedChapterId: Int?)
