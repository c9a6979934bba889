// The bodies the minifier folded into ImageLoadCoroutine (file-origins: MIXED) beside the app's loadArtbookImage:
// requestWithCallback is the ads SDK's request client (ads_mobile_sdk ba1, x91; not rebuilt); submitImageRequest and
// startImageWork have no caller and run over types no file shows (ImageRepository, CacheDuration, ImageWork*).
package unnamed

import ads_mobile_sdk.ba1
import ads_mobile_sdk.x91
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean

internal suspend fun submitImageRequest(
    repository: ImageRepository,
    url: String,
    cacheHeaders: String,
    retryPolicy: () -> Unit,
    retainResult: Boolean
) {
    // When retainResult is false, the current state is cleared and nothing is submitted.
    if (!retainResult) {
        val rc = repository.state.value
        rc?.clear()
    } else {
        repository.submit(url, cacheHeaders, duration = CacheDuration.Indefinite)
    }
}

internal suspend fun startImageWork(
    collector: ImageWorkCollector,
    manager: ImageWorkManager,
    workId: ImageWorkSource,
    trackingId: Any?,
    flag: Boolean
) {
    coroutineScope {
        runImageWork(workId, manager, collector, trackingId, flag)
    }
}

internal suspend fun requestWithCallback(
    manager: ba1,
    method: String,
    url: String,
    requestBody: Map<String, String>,
    emptyResponse: Boolean
) {
    suspendCancellableCoroutine<Unit> { cont ->
        val resumed = AtomicBoolean(false)
        val callback = x91(resumed, cont)
        // Requests are enqueued while holding the lock on manager.c.value. The coroutine stays
        // suspended until cont is resumed.
        synchronized(manager.c.value) {
            (manager.c.value as RequestClient).enqueue(method, url, callback, requestBody, emptyResponse)
        }
    }
}
