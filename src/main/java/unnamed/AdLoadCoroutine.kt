// Review drafts loaded into the compose state: AdLoadCoroutine the review's (rid 0), TextLoadCoroutine the reply's
// to a thread. NetworkRepository's dispatcher is its scope, its fetchResult the review_drafts DAO's get (BookmarkMap),
// a draft's text its content, and the ItemRef replied to a ReviewThread. The ads SDK's request coroutine the minifier
// folded into this file waits in pending/ as AdLoadCoroutineAdsRequest (the SDK is not rebuilt).
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext

internal suspend fun AdLoadCoroutine(
    host: NetworkRepository,
    index: Int,
    a: MutableState<String>,
    b: MutableState<String>,
    c: MutableState<ReviewDraftRow?>,
    d: MutableState<Boolean>,
    e: MutableState<Boolean>
) {
    // A null result skips the update, but e is still set afterwards.
    withContext(host.scope) { host.database.getReviewDraftDao().get(index, 0) }?.let { result ->
        val h = result.content
        val i = result.title
        // This only fills fields that are still empty, so existing text is never overwritten.
        if (a.value.isEmpty() && b.value.isEmpty()) {
            a.value = i
            b.value = h
            c.value = result
            // This is false only when both title and text are blank.
            d.value = !(i.isBlank() && h.isBlank())
        }
    }
    e.value = true
}

internal suspend fun TextLoadCoroutine(
    host: NetworkRepository,
    index: Int,
    target: ReviewThread,
    a: MutableState<String>,
    b: MutableState<String>,
    c: MutableState<Boolean>,
    d: MutableState<Boolean>
) {
    withContext(host.scope) { host.database.getReviewDraftDao().get(index, target.rid) }?.let { result ->
        val h = result.content
        // This seeds a and b once. Later results are ignored while a holds text.
        if (a.value.isEmpty()) {
            a.value = h
            b.value = h
            c.value = !h.isBlank()
        }
    }
    // Set on every path, including a null fetch.
    d.value = true
}
