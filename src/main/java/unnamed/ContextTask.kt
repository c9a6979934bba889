package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The IO task ContextLoadCoroutine runs before its repository load (kind 12, written from that one call): the list
 * of the names of the files the app keeps in its files folder, sorted.
 */
class ContextTask(
    private val context: Context,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        context.filesDir.list()?.sorted() ?: emptyList<String>()
}
