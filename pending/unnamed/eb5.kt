package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock

/**
 * Shows one [cb5] at a time: callers queue on [a], and [b] holds the entry that
 * is currently shown until its continuation is resumed or cancelled.
 */
class eb5 {
    @JvmField
    val a: yg3 = yg3()

    @JvmField
    val b: MutableState<bb5?> = mutableStateOf(null)

    // Without an action label the entry is short-lived; with one it stays until answered.
    suspend fun b(
        message: String,
        actionLabel: String? = null,
        duration: ya5 = if (actionLabel == null) ya5.Short else ya5.Indefinite,
    ) = a(cb5(message, actionLabel, duration))

    suspend fun a(visuals: cb5) =
        a.withLock {
            // Each caller holds the lock until its entry is resumed or cancelled, so later calls
            // wait their turn.
            try {
                suspendCancellableCoroutine { continuation ->
                    b.value = bb5(visuals, continuation)
                }
            } finally {
                b.value = null
            }
        }
}
