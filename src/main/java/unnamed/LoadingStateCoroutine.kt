/*
 * Runs one page load on the session's dispatcher while a, and optionally b, are raised, sets c
 * from the outcome, and clears a and b in finally, even on failure or cancellation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext
import unnamed.PageSession as Session

internal suspend fun LoadingStateCoroutine(
    showLoadingMessage: Boolean,
    session: Session,
    page: Int,
    language: AppLanguage,
    listener: LoadListener,
    a: MutableState<Boolean>,
    b: MutableState<Boolean>,
    c: MutableState<Boolean>
) {
    a.value = true
    if (showLoadingMessage) b.value = true
    try {
        when (withContext(session.dispatcher) { session.loadPage(page, listener, language, showLoadingMessage) }) {
            LoadOutcome.Loaded, LoadOutcome.Empty -> c.value = false
            LoadOutcome.Retry -> {
                session.retry(page)
                c.value = true
            }
            // These outcomes call retry but leave c unchanged.
            LoadOutcome.Success, is OutcomeFailure -> session.retry(page)
        }
    } finally {
        a.value = false
        b.value = false
    }
}
