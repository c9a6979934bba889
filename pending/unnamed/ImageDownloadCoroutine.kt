package unnamed

import ads_mobile_sdk.a21
import ads_mobile_sdk.a31
import ads_mobile_sdk.d61
import ads_mobile_sdk.f21
import ads_mobile_sdk.jd3
import ads_mobile_sdk.m21
import ads_mobile_sdk.n41
import ads_mobile_sdk.p24
import ads_mobile_sdk.u21
import ads_mobile_sdk.w31
import ads_mobile_sdk.wa1
import ads_mobile_sdk.z22
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.ByteArrayInputStream
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import org.dalvalor.wenku8.R

suspend fun runCustomCacheCleanup(
    service: CacheCleanupService,
    options: CacheCleanupOptions,
    context: Context,
    customDialogVisible: MutableState<Boolean>,
    optionsDialogVisible: MutableState<Boolean>,
    confirmDialogVisible: MutableState<Boolean>,
    selectedEntries: MutableState<List<String>>,
    resultMessage: MutableState<String?>,
    statsService: CacheCleanupService,
    totalSize: MutableState<String?>,
    imageCacheSize: MutableState<String?>,
    textCacheSize: MutableState<String?>,
    otherCacheSize: MutableState<String?>,
    isCleaning: MutableState<Boolean>
) {
    try {
        // Cleaning runs on the service's IO dispatcher; the dialog and message state below is
        // updated only after it returns.
        val result = withContext(service.ioDispatcher) { service.cleanCustom(options) }
        customDialogVisible.value = false
        optionsDialogVisible.value = false
        confirmDialogVisible.value = false
        selectedEntries.value = emptyList()
        resultMessage.value = context.getString(
            R.string.profile_cache_custom_result_format,
            result.deletedCount,
            result.failedCount,
            formatFileSize(result.freedBytes)
        )
        refreshCacheStats(
            statsService,
            totalSize,
            imageCacheSize,
            selectedEntries,
            textCacheSize,
            otherCacheSize,
            customDialogVisible,
            optionsDialogVisible,
            confirmDialogVisible
        )
    } finally {
        // Runs even when cleaning throws or is cancelled, so the busy flag never stays set.
        isCleaning.value = false
    }
}

suspend fun storePicture(
    store: z22,
    url: String,
    callback: d61,
    title: String,
    description: String,
    context: Context
) {
    val span = if (p24.b().a != null) {
        p24.a(w31.CUI_NAME_MRAID_STORE_PICTURE, emptyList(), true)
    } else {
        jd3.a(store.g, w31.CUI_NAME_MRAID_STORE_PICTURE, emptyList(), store.h)
    }
    span.use {
        try {
            try {
                val result = store.e.download(URL(Uri.parse(url).toString()))
                if (result is m21) {
                    store.a("Unable to download image: $url", callback, true)
                } else if (result is u21) {
                    // A u21 result with no body is reported as a failure instead of storing an
                    // empty picture.
                    val stream = (result.b as wa1).d?.let { ByteArrayInputStream(it.a) }
                    if (stream == null) {
                        store.a("Unable to download image: $url, no responseBody", callback, true)
                    } else {
                        store.a(stream, title, description, context, callback)
                    }
                }
            } catch (e: Exception) {
                // Every Exception, cancellation included, becomes an error callback here, so the
                // outer handler sees only other throwables or ones thrown by store.a.
                store.a("Could not store picture: $e", callback, true)
            }
        } catch (e: Throwable) {
            // Records the failure on the span, then rethrows it wrapped in the SDK's exception types.
            span.b(e)
            // Rethrown unwrapped and without span.a, though span.b has already recorded it.
            if (e is PassthroughException) {
                throw e
            }
            // Cancellations are not passed to span.a.
            if (e !is TimeoutCancellationException && e !is CancellationException) {
                span.a(e)
            }
            // TimeoutCancellationException is a CancellationException, so it must be tested first
            // to be wrapped in n41 rather than a21.
            if (e is TimeoutCancellationException) {
                throw n41(e)
            }
            if (e is CancellationException) {
                throw a21(e)
            }
            if (e is a31) {
                throw e
            }
            throw f21(e)
        }
    }
}
