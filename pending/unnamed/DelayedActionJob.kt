/*
 * Runs one of three delayed actions chosen by a kind byte, casting the untyped target to the type
 * that kind expects, so a target of the wrong type throws ClassCastException. Kind 0 fails a
 * pointer timeout scope's pending continuation with a timeout exception once the full timeout has
 * passed; kind 1 repeats calls on its target every timeoutMillis; any other kind makes one call
 * after the timeout.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class DelayedActionJob(
    private val kind: Byte,
    private val timeoutMillis: Long,
    private val target: Any,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val pointerScope = target as PointerTimeoutScope
                // The last 8 ms of the timeout are awaited separately.
                delay(timeoutMillis - 8L)
                delay(8L)
                pointerScope.pendingContinuation?.resumeWith(
                    Result.failure(PointerEventTimeoutCancellationException(timeoutMillis))
                )
            }

            1 -> {
                val d8 = target as ads_mobile_sdk.d8
                delay(timeoutMillis.toDuration(DurationUnit.MILLISECONDS))
                // This loop never ends normally; only cancellation, thrown from delay, leaves it.
                while (true) {
                    d8.a(System.currentTimeMillis())
                    d8.c()
                    delay(timeoutMillis.toDuration(DurationUnit.MILLISECONDS))
                }
            }

            else -> {
                delay(timeoutMillis.milliseconds)
                val targetDevice = target as ads_mobile_sdk.tw2
                ads_mobile_sdk.tw2.a(targetDevice)
            }
        }
    }
}
