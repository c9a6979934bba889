// The ads SDK's timed close helper that the minifier folded into CacheBlocks (file-origins: MIXED). Its SDK
// (ads_mobile_sdk.vu2, w31) is not rebuilt, so it stays in pending/ apart from the app code of CacheBlocks.
package unnamed

import ads_mobile_sdk.vu2
import ads_mobile_sdk.w31
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

object CacheBlocksAdsTimeout {

    suspend fun closeWhenTimedOut(vu: vu2, scope: CoroutineScope, timeoutMs: Long) {
        // If the coroutine is cancelled during the delay, nothing below runs.
        delay(timeoutMs)

        // Only the caller whose compareAndSet flips false to true reports the timeout, so it is
        // sent at most once.
        if (vu.e.compareAndSet(false, true)) {
            vu.a.a(w31.CUI_NAME_PRELOAD_AD_CLOSE_TIMEOUT)
        }

        vu.f.withLock {
            // Cleared only if it still matches this scope's element, so a value set later by
            // another caller is left alone.
            if (vu.g == scope.coroutineContext[CoroutineKey.Key]) {
                vu.g = null
            }
        }
    }
}
