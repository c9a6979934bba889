package unnamed

import androidx.room.util.performSuspending
import org.dalvalor.wenku8.data.local.db.Wenku8Database

// The chapter DAO members and row fields SocketSettings' volume clean calls, handed on to the chapter_contents DAO
// (ChapterCacheDao) and its rows (ChapterContentRow).

/** The image_urls_json of every cached chapter. */
suspend fun ChapterStore.getAllImageLists(): List<String> = (db as Wenku8Database).getTagFilterDao().imageUrlLists()

/** The cached chapters of the volumes [vids]. */
suspend fun ChapterStore.getByVolumeIds(vids: List<Int>): List<ChapterContentRow> =
    (db as Wenku8Database).getTagFilterDao().queryContentRows(ArrayList(cidsByVolumeIds(vids)))

/** Deletes the cached chapters [cids]; the count of rows deleted. */
suspend fun ChapterStore.deleteByIds(cids: List<Int>): Int = (db as Wenku8Database).getTagFilterDao().deleteContents(ArrayList(cids))

/** How many chapters of the novel [aid] are cached. */
suspend fun ChapterStore.countByNovelId(aid: Int): Int = performSuspending(db, true, false, VolumeChapterQuery(aid, 4)) as Int

/** The aid of every stored novel. */
suspend fun NovelRepository.getAllNovelIds(): List<Int> =
    performSuspending(database, true, false, NovelStatement<List<Int>>("SELECT aid FROM novels", emptyList(), 0))

val ChapterContentRow.id: Int get() = cid
val ChapterContentRow.novelId: Int get() = aid
val ChapterContentRow.size: Int get() = byteLength
val ChapterContentRow.imagesJson: String get() = imageUrlsJson
