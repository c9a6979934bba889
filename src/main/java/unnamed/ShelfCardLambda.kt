package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What a tap on a shelf card starts before the book opens (ShelfCardAction, kinds 0 and 2): the book's update badge
 * is cleared (novels.has_unread_update, NovelRepository.updateState).
 */
class ShelfCardLambda(
    val repository: CacheRepository,
    val item: BookshelfItem,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.database.getNovelDao().updateState(item.record.aid)
    }
}
