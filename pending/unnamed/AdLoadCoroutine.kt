package unnamed

import ads_mobile_sdk.ao2
import ads_mobile_sdk.hq2
import ads_mobile_sdk.ma3
import ads_mobile_sdk.oo2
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
    withContext(host.dispatcher) { host.fetchResult(index, 0) }?.let { result ->
        val h = result.text
        val i = result.title
        // This only fills fields that are still empty, so existing text is never overwritten.
        if (a.value.isEmpty() && b.value.isEmpty()) {
            a.value = i
            b.value = h
            c.value = ReviewDraftRow(i, h)
            // This is false only when both title and text are blank.
            d.value = !(i.isBlank() && h.isBlank())
        }
    }
    e.value = true
}

internal suspend fun TextLoadCoroutine(
    host: NetworkRepository,
    index: Int,
    target: ItemRef,
    a: MutableState<String>,
    b: MutableState<String>,
    c: MutableState<Boolean>,
    d: MutableState<Boolean>
) {
    withContext(host.dispatcher) { host.fetchResult(index, target.id) }?.let { result ->
        val h = result.text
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

internal suspend fun AdRequestCoroutine(
    loader: oo2,
    request: AdRequestInfo,
    config: ma3,
    tag: String,
    index: Int,
    options: ao2,
    callback: hq2
): Any? {
    return loader.a(request, config, tag, index, options, callback)
}
