package unnamed

import kotlin.coroutines.Continuation

/**
 * NovelInfoLoader's save, in one transaction: [novel] merged into novels (NovelRepository.mergeAndUpsert keeps
 * stored values where the new ones are blank, and the shelf flags), then, when the TOC came and is not empty, its
 * volumes and chapters (CoroutineServices.saveVolumes). [stored] is the row the loader merged from.
 */
class SaveNovelTransaction(
    private val source: ScrollCallback,
    private val novel: BookRecord,
    private val stored: BookRecord?,
    private val aid: Int,
    private val chapters: ApiResult<*>,
    private val language: AppLanguage,
    private val now: Long,
    private val title: String,
    continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        source.novelDao.mergeAndUpsert(novel)
        @Suppress("UNCHECKED_CAST")
        val volumes = (chapters as? ApiSuccess<*>)?.value as List<VolumeToc>? ?: return
        if (volumes.isNotEmpty()) source.services.saveVolumes(aid, language, now, volumes, title)
    }
}
