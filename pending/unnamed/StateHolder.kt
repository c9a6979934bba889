/*
 * Waits EventTiming.delayMillis, emits the event through the source and only then stores it on the
 * target. Mode 0 writes primaryEvent, and any other mode writes secondaryEvent. Each mode is a
 * resumable state machine whose label is 0 on entry, 1 after the delay and 2 after the emit.
 * create copies the source, event and target into a new instance for a new completion, and invoke
 * starts that instance with a Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class StateHolder(
    private val source: NodeSource,
    private val event: EventAdd,
    private val target: EventTarget,
    reportingSource: Continuation<*>?,
    private val reportingUTC: Byte
) : SuspendLambda(2, reportingSource as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Any label other than 0, 1 or 2 makes invokeSuspend report an error and return null.
     */
    private var label: Byte = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any nonzero reportingUTC becomes 1 in the copy, and both still take the secondary
        // branch.
        when (reportingUTC) {
            0.toByte() -> {
                val target = this.target
                return StateHolder(source, event, target, completion, 0)
            }
            else -> {
                val target = this.target
                return StateHolder(source, event, target, completion, 1)
            }
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val kind = reportingUTC
        return when (kind) {
            0.toByte() -> (create(scope, completion) as StateHolder).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as StateHolder).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = reportingUTC
        val target = this.target
        val source = this.source
        val event = this.event
        // Waits for the configured delay, emits the event, then records it on the target.
        when (kind) {
            0.toByte() -> {
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val delayMillis = EventTiming.delayMillis
                        // Set before delaying so that a resume after the delay lands in case 1 and
                        // continues to the emit.
                        label = 1
                        if (CoroutineDelay.delay(delayMillis, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after the delay; getOrThrow rethrows a failure such as cancellation,
                    // so the event is not emitted.
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        target.primaryEvent = event
                        return Unit
                    }
                    else -> {
                        ErrorHandler.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Set before emitting. The target is written only once emit completes, either
                // right away below or on resume in case 2, and never if emit throws.
                label = 2
                if (source.emit(event, this) !== COROUTINE_SUSPENDED) {
                    target.primaryEvent = event
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            else -> {
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val delayMillis = EventTiming.delayMillis
                        label = 1
                        if (CoroutineDelay.delay(delayMillis, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        target.secondaryEvent = event
                        return Unit
                    }
                    else -> {
                        ErrorHandler.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Mirrors the primary branch, but records the event in secondaryEvent.
                label = 2
                if (source.emit(event, this) !== COROUTINE_SUSPENDED) {
                    target.secondaryEvent = event
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
        }
    }
}
