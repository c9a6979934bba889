package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * First step of NovelInfoLoader.load (on the source's IO dispatcher): a novel opened from a list card that has no
 * novels row yet gets one from the card's short info, so the detail has its title at once. Its meta stays unsynced
 * (metaSyncedAtMs 0), so the loader still fetches it. [continuation] and [kind] are the merged lambda's leftovers.
 */
class LocalRecordSync(
    private val record: NovelItem,
    private val source: ScrollCallback,
    private val language: AppLanguage,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (source.novelDao.getNovel(record.aid) != null) return
        source.novelDao.upsert(BookRecord(aid = record.aid, contentLang = language.name, title = record.title,
            author = record.author, bookStatus = record.status, lastUpdate = record.updateDate,
            tagsCsv = record.tags.joinToString(","), introShort = record.intro))
    }
}
