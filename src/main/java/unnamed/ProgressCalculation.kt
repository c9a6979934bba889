package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * The continuous reader's position (a derived state): the offset of the first entry in view (null while the
 * [leading] item is at the top) paired with the fraction of the chapter read, the entry in view counted as read;
 * 1 once the list cannot scroll further.
 */
class ProgressCalculation(
    private val model: ListModel,
    private val state: LazyListState,
    private val leading: Int,
) : Action {
    override fun invoke(): Any {
        val entries = model.entries
        val index = state.firstVisibleItemIndex - leading
        val entry = if (index >= 0) entries.getOrNull(index) else null
        val fraction = when {
            entries.isEmpty() || !state.canScrollForward -> 1f
            else -> ((index.coerceIn(0, entries.size - 1) + 1).toFloat() / entries.size).coerceIn(0f, 1f)
        }
        return Pair(entry?.offset(), fraction)
    }
}
