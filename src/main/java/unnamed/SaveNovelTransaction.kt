package unnamed

import kotlin.coroutines.Continuation

/**
 * NovelInfoLoader's save, in one transaction: ListUpdateCoroutine merges [novel] into novels, clears the unread update
 * [stored] had, and stores the TOC's volumes and chapters when it came and is not empty.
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
    override suspend fun invoke() = ListUpdateCoroutine(source, novel, stored, aid, chapters, language, now, title)
}
