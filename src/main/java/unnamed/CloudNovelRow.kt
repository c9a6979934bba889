package unnamed

/**
 * A novels row (BookRecord) under the field names RefreshBookCoroutine reads and copies it by. They match the
 * columns as BookSyncSuspendLambda fills the same row from the same meta (BookOverrides) and bookcase entry
 * (CloudBook): lastUpdate is the meta sync time, cover the update date, contentLength and siteName the latest
 * chapter's id and title; isTracked is the shelf flag, inShelf the cloud-synced flag, inWenku the unread update.
 */
class CloudNovelRow(@JvmField val record: BookRecord) {
    val novelName: String get() = record.title
    val lastUpdate: Long get() = record.metaSyncedAtMs
    val author: String get() = record.author
    val introduce: String get() = record.bookStatus
    val lastChapter: String get() = record.pressId
    val latestVolumeName: String get() = record.tagsCsv
    val latestVolumeId: Int get() = record.bookLength
    val cover: String get() = record.lastUpdate
    val contentLength: Int get() = record.latestSectionCid
    val siteName: String get() = record.latestSectionName
    val totalWordCount: Int get() = record.dayHits
    val searchContentLength: Int get() = record.totalHits
    val canonicalHash: Int get() = record.pushCount
    val normalizedTitleHash: Int get() = record.favCount
    val isTracked: Boolean get() = record.inBookshelf
    val inWenku: Boolean get() = record.hasUnreadUpdate

    fun copy(
        novelName: String, novelClass: String, lastUpdate: Long, author: String, introduce: String,
        lastChapter: String, latestVolumeName: String, latestVolumeId: Int, cover: String, contentLength: Int,
        siteName: String, totalWordCount: Int, searchContentLength: Int, canonicalHash: Int,
        normalizedTitleHash: Int, inShelf: Boolean, inWenku: Boolean,
    ) = CloudNovelRow(record.copy(
        title = novelName, contentLang = novelClass, metaSyncedAtMs = lastUpdate, author = author,
        bookStatus = introduce, pressId = lastChapter, tagsCsv = latestVolumeName, bookLength = latestVolumeId,
        lastUpdate = cover, latestSectionCid = contentLength, latestSectionName = siteName, dayHits = totalWordCount,
        totalHits = searchContentLength, pushCount = canonicalHash, favCount = normalizedTitleHash,
        cloudSynced = inShelf, hasUnreadUpdate = inWenku,
    ))
}
