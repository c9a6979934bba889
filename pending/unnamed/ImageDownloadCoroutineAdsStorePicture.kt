// The ads SDK's MRAID storePicture that the minifier folded into ImageDownloadCoroutine (file-origins: MIXED). Its SDK
// (ads_mobile_sdk z22, p24, jd3, ...) is not rebuilt, so it stays in pending/ apart from the app's custom cache clean.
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
import java.io.ByteArrayInputStream
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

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
                // Cancellation is rethrown; every other Exception becomes an error callback here, so the
                // outer handler sees only cancellation, other throwables or ones thrown by store.a.
                if (e is CancellationException) {
                    throw e
                }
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
