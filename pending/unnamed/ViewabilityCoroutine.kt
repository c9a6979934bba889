/*
 * Runs one of three unrelated suspending tasks through a single invoke, picked by the runtime type
 * of the first constructor argument. A PageSource load returns a Pair of its LoadResult and the
 * flag, and falls back to a LoadFailure when loading throws. A d61 task reports a visibility
 * change and may forward state. Anything else is treated as uh3 and runs a delayed step gated by a
 * flag. The last two tasks return Unit.
 */
package unnamed

import ads_mobile_sdk.d61
import ads_mobile_sdk.dd4
import ads_mobile_sdk.`is`
import ads_mobile_sdk.o00
import ads_mobile_sdk.uh3
import ads_mobile_sdk.x40
import ads_mobile_sdk.yy0
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Each public constructor sets up one of three tasks; the type of [primary] selects which one runs.
class ViewabilityCoroutine private constructor(
    private val primary: Any,
    private val secondary: Any,
    private val extra: Any?,
    private var enabled: Boolean,
) {
    /**
     * enabled stays false because this task takes its flag from the invoke argument instead.
     */
    constructor(delay: PageSource, getPrice: VisibilityHandler) : this(
        primary = delay,
        secondary = getPrice,
        extra = null,
        enabled = false
    )

    /**
     * cachedWebViewRequested decides whether startTimestamp is checked after the notification.
     */
    constructor(l: d61, listener: Payload, cachedWebViewRequested: Boolean, startTimestamp: dd4) : this(
        primary = l,
        secondary = listener,
        extra = startTimestamp,
        enabled = cachedWebViewRequested
    )

    /**
     * The same uh3 fills every slot, and invoke reads it only through primary.
     */
    constructor(
        safWebViewRequested: uh3,
        safPreWebViewRequested: Boolean
    ) : this(
        primary = safWebViewRequested,
        secondary = safWebViewRequested,
        extra = safWebViewRequested,
        enabled = safPreWebViewRequested
    )

    // The task built from a PageSource takes its flag from [input]; the other tasks ignore it.
    suspend operator fun invoke(input: Any?): Any {
        return when (primary) {
            is PageSource -> {
                val safextensionsDelayInSeconds = primary
                val getPrice = secondary as VisibilityHandler
                // The cast fails with an exception if input is null or not a Boolean.
                val flag = input as Boolean
                var safWebViewLoader: LoadResult
                try {
                    safWebViewLoader = safextensionsDelayInSeconds.load(flag, getPrice)
                } catch (t: Throwable) {
                    // Any Throwable from load becomes a LoadFailure carrying the handler's result
                    // for the same flag.
                    safWebViewLoader = LoadFailure(t, getPrice.invoke(flag))
                }
                Pair(safWebViewLoader, flag)
            }
            is d61 -> {
                val target = primary
                target.a(secondary as Payload, "onAdVisibilityChanged")
                if (enabled) {
                    val state = extra as dd4
                    // state.d is forwarded only when enabled is true and state.c.v is ON_VISIBLE.
                    if (state.c.v == o00.ON_VISIBLE) {
                        target.a(state.d)
                    }
                }
                Unit
            }
            else -> {
                val helper = primary as uh3
                val extensionManager = helper.d
                val flagUpdateDelay = extensionManager.s.getFlag(
                    "gads:flag_update_delay_sec",
                    60.toDuration(DurationUnit.SECONDS),
                    `is`.`a$24`
                ) as Duration
                delay(flagUpdateDelay)
                // Either check ends the task right after the wait and skips the consent steps.
                if (helper.y.get() || helper.z) {
                    return Unit
                } else {
                    helper.consentStringsProvider.D.await()
                    val phenotypeFlags = helper.p.get() as yy0
                    val getPrice = helper
                    val delay = x40.d(getPrice.consentStringsProvider)
                    yy0.a(phenotypeFlags, getPrice, delay, enabled)
                }
                Unit
            }
        }
    }
}
