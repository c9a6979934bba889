package unnamed

import kotlinx.coroutines.CoroutineScope as g31

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a new [expectedCount] to [cursor]; when it changed, clears a non-empty
 * [query] and brings [pager] back to the top, animated only when not
 * [fullRefresh] and already near it.
 */
class RefreshChecker(
    @JvmField
    val expectedCount: Int,
    @JvmField
    val query: String,
    @JvmField
    val fullRefresh: Boolean,
    @JvmField
    val pager: mx2,
    @JvmField
    val cursor: by3,
    @JvmField
    val onEmpty: ((String) -> Unit)?,
    @JvmField
    val messageState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An unchanged count does nothing, so the query and scroll position stay as they are.
        if (expectedCount == cursor.g()) {
            return
        }
        cursor.h(expectedCount)
        if (query.isNotEmpty()) {
            messageState.value = ""
            onEmpty?.invoke("")
        }
        // At 12 or below the animated path is taken; at 13 or above, or on a full refresh, the
        // other path is used.
        if (!fullRefresh && pager.h() <= 12) {
            pager.f(0, 0)
        } else {
            pager.l(0, 0)
        }
    }
}
