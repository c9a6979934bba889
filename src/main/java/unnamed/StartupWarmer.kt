/*
 * Runs MobileAdsInitializer once on the IO dispatcher, and every caller of warmUp waits a bounded
 * time for the shared state to complete.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.Session as InitCallback
import java.util.concurrent.atomic.AtomicBoolean

object StartupWarmer {
    @JvmField
    val started = AtomicBoolean(false)

    @JvmField
    @Volatile
    var warmupState: InitCallback = InitCallback()

    @JvmField
    val warmedUp = AtomicBoolean(false)

    suspend fun warmUp(context: Context) {
        val applicationContext = context.applicationContext
        // The state is read once here, so the initializer and the wait below share one instance
        // even if warmupState is replaced meanwhile.
        val currentState = warmupState
        // initialization runs only once, later callers just wait for it
        if (started.compareAndSet(false, true)) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            CoroutineBuilders.withContext(
                Dispatchers.IO,
                MobileAdsInitializer(applicationContext, currentState, elapsedRealtime, null)
            )
        }

        // Waits at most 4000 ms. On timeout the result is null and warmUp returns without error.
        withTimeoutOrNull(4000L) { currentState.await() }
    }
}
