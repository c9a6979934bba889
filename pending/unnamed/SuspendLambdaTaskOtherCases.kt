/*
 * Runs kinds 1 to 18 of a shared two-argument suspend lambda, where the byte kind picks one body:
 * WorkManager constraint waits, drag and scroll event loops, Compose state updates, a
 * transactional block or an ad listener call. Callers go through invoke, which uses create to copy
 * the captured slots into a fresh SuspendLambdaTask, with the argument in a kind-specific slot,
 * and then starts invokeSuspend with a success Unit. Most bodies are state machines: they store
 * what they need in the slots, set state, and pass themselves as the continuation to a suspending
 * call. A later resume re-enters with state true and the awaited value in the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
// The kinds of the merged suspend lambda SuspendLambdaTask (file-origins: MIXED) other than kind 0 (the daily
// sign-in, in src/main/java/unnamed/SuspendLambdaTask.kt). They wait for WorkManager, Compose foundation and ads SDK
// internals under guessed names (ConstraintsTracker, DraggableNodeRef, AdListenerRef, ...); where they come back,
// their constructors and create() are SuspendLambdaTask's again.

package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.work.impl.workers.ConstraintTrackingWorker
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import org.dalvalor.wenku8.R
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.job

/**
 * Shared suspend lambda body; [kind] selects which block runs.
 * [state] is the captured flag for kind 12 and the "already started" marker for every other kind.
 */
class SuspendLambdaTaskOtherCases : SuspendLambda, SuspendFunction2 {
    /**
     * Picks the body in create, invoke and invokeSuspend; all three send any value outside 1 to 17
     * through their else branch, which create builds as kind 18.
     */
    @JvmField
    val kind: Byte

    /**
     * Holds the invoke argument for kinds 1, 2, 6, 7, 8 and 10, or a captured value otherwise;
     * kinds 1, 2, 6, 7 and 8 clear it before suspending, and kinds 5, 10 and 11 reuse it to carry
     * a value across a suspension.
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured value for most kinds; kinds 5 and 11 receive the invoke argument here and write it
     * back before each suspension so the resumed step can read it.
     */
    @JvmField
    var second: Any? = null

    /**
     * Captured value for most kinds; kind 12 receives the invoke argument here instead.
     */
    @JvmField
    var third: Any? = null

    /**
     * Captured value; kind 15 leaves it null at construction and stores its InitTiming here before
     * suspending, so the resumed step can still reach it.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Set to true just before a body calls something that may suspend, which tells a resume apart
     * from the first entry; kind 17 returns its fallback before setting it because nothing is
     * awaited.
     */
    @JvmField
    var state: Boolean = false

    /**
     * Builds kind 12, with its flag stored in state instead of a started marker; third is left
     * null for the argument that create supplies.
     */
    constructor(
        flag: Boolean,
        shown: MutableState<Any?>,
        text: MutableState<Any?>,
        focus: FocusRequesterRef,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        kind = 12
        state = flag
        first = shown
        second = text
        fourth = focus
    }

    /**
     * Fills only third and fourth, leaving second for the argument create adds and first for a
     * value saved across suspension; kinds 5 and 11 are built this way.
     */
    constructor(value1: Any?, value2: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        third = value1
        fourth = value2
    }

    /**
     * Leaves first null so that create can put the invoke argument there; kinds 1, 2, 6, 7, 8 and
     * 10 use this shape.
     */
    constructor(value1: Any?, value2: Any?, value3: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        second = value1
        third = value2
        fourth = value3
    }

    /**
     * Fills all four slots; kinds 3, 4, 9, 13, 14 and 17 use this shape, and create drops their
     * invoke argument.
     */
    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?,
        completion: Continuation<*>?,
        kind: Byte
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        first = value1
        second = value2
        third = value3
        fourth = value4
    }

    /**
     * Shape for the ad listener kinds 16 and 18: the listener name goes in first for the debug
     * log, the listener in second, and the two call arguments in third and fourth.
     */
    constructor(
        listenerName: String?,
        listener: AdListenerRef?,
        completion: Continuation<*>?,
        value1: Any?,
        value2: Any?,
        kind: Byte
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        first = listenerName
        second = listener
        third = value1
        fourth = value2
    }

    /**
     * Kind 15 only; fourth stays null until the body copies the timing into it before suspending.
     */
    constructor(
        completion: Continuation<*>?,
        timing: InitTiming,
        initializer: ads_mobile_sdk.eg,
        adapters: Set<*>
    ) : super(2, completion as Continuation<Any?>?) {
        kind = 15
        first = timing
        second = initializer
        third = adapters
    }

    /**
     * Makes a fresh SuspendLambdaTask with this instance's captured slots. For some kinds it puts
     * value in the slot the body reads as its receiver: first for kinds 1, 2, 6, 7, 8 and 10,
     * second for 5 and 11, and third for 12. Kinds 3, 4, 9 and 13 to 18 drop value. The new
     * instance starts with state false, except kind 12, which copies its flag. Any kind not
     * matched, 18 included, becomes a kind 18 instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind.toInt()) {
            1 -> {
                val task = SuspendLambdaTask(
                    second as CollectSource,
                    third as CollectHandler,
                    fourth as CollectConfig,
                    completion,
                    1.toByte()
                )
                task.first = value
                return task
            }

            2 -> {
                val task = SuspendLambdaTask(
                    second as Context,
                    third as List<*>,
                    fourth as LoadCallback,
                    completion,
                    2.toByte()
                )
                task.first = value
                return task
            }

            3 -> return SuspendLambdaTask(
                first as ConstraintsTracker,
                second as WorkSpecRef,
                third as AtomicInteger,
                fourth as CancellableFuture,
                completion,
                3.toByte()
            )

            4 -> return SuspendLambdaTask(
                first as ConstraintTrackingWorker,
                second as DelegateWorker,
                third as ConstraintsTracker,
                fourth as WorkSpecRef,
                completion,
                4.toByte()
            )

            5 -> {
                val task = SuspendLambdaTask(third as ValueRef, fourth as DragNode, completion, 5.toByte())
                task.second = value
                return task
            }

            6 -> {
                val task = SuspendLambdaTask(
                    second as SuspendLambdaTask,
                    third as DraggableNodeRef,
                    fourth as OrientationRef,
                    completion,
                    6.toByte()
                )
                task.first = value
                return task
            }

            7 -> {
                val task = SuspendLambdaTask(
                    second as DraggableNodeRef,
                    third as DragStoppedEvent,
                    fourth as OrientationRef,
                    completion,
                    7.toByte()
                )
                task.first = value
                return task
            }

            8 -> {
                val task = SuspendLambdaTask(
                    second as FlowSource,
                    third as MutableFlowState,
                    fourth as Float?,
                    completion,
                    8.toByte()
                )
                task.first = value
                return task
            }

            9 -> return SuspendLambdaTask(
                first as MutableState<Any?>,
                second as MutableState<Any?>,
                third as MutableState<Any?>,
                fourth as MutableState<Any?>,
                completion,
                9.toByte()
            )

            10 -> {
                val task = SuspendLambdaTask(
                    second as DatabaseRef,
                    third as CancellableContinuation<*>,
                    fourth as Function2<*, *, *>,
                    completion,
                    10.toByte()
                )
                task.first = value
                return task
            }

            11 -> {
                val task = SuspendLambdaTask(third as ScrollEventsNode, fourth as ValueRef, completion, 11.toByte())
                task.second = value
                return task
            }

            12 -> {
                val task = SuspendLambdaTask(
                    state,
                    first as MutableState<Any?>,
                    second as MutableState<Any?>,
                    fourth as FocusRequesterRef,
                    completion
                )
                task.third = value
                return task
            }

            13 -> return SuspendLambdaTask(
                first as ValueRef,
                second as TaskHost,
                third as RegistryOwner,
                fourth as RegistrationToken,
                completion,
                13.toByte()
            )

            14 -> return SuspendLambdaTask(
                first as ads_mobile_sdk.lr,
                second as ads_mobile_sdk.t61,
                third as AdConfigSource,
                fourth as ads_mobile_sdk.d61,
                completion,
                14.toByte()
            )

            15 -> return SuspendLambdaTask(
                completion,
                first as InitTiming,
                second as ads_mobile_sdk.eg,
                third as Set<*>
            )

            16 -> return SuspendLambdaTask(
                first as String?,
                second as AdListenerRef?,
                completion,
                third as String?,
                fourth as String?,
                16.toByte()
            )

            17 -> return SuspendLambdaTask(
                first as ads_mobile_sdk.fo1,
                second as String,
                third as String,
                fourth as UUID,
                completion,
                17.toByte()
            )

            else -> return SuspendLambdaTask(
                first as String?,
                second as AdListenerRef?,
                completion,
                third as ads_mobile_sdk.m21?,
                fourth as AdErrorRef?,
                18.toByte()
            )
        }
    }

    /**
     * Each call builds a new instance through create and starts its body with Result.success of
     * Unit, so a run mutates only the copy's slots. Kinds other than 1 and 12 return whatever
     * invokeSuspend returns, which is COROUTINE_SUSPENDED while the body waits.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = UnitRef.INSTANCE
        when (kind.toInt()) {
            // Kind 1 reports COROUTINE_SUSPENDED to its caller, whatever value the started body
            // returned.
            1 -> {
                (create(p1 as CollectReceiver?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
                return COROUTINE_SUSPENDED
            }

            2 -> return (create(p1 as String?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
            3 -> return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
            4 -> return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
            5 -> return (create(p1 as Action2?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
            6 -> return (create(p1 as DragScopeRef?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
            7 -> return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
            8 -> return (create(p1 as SharingCommand?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
            9 -> return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
            10 -> return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
            11 -> return (create(p1 as ScrollByScope?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
            // Kind 12 never suspends, so Unit is returned after its body has run.
            12 -> {
                (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
                return unit
            }

            13 -> return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
            14 -> return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
            15 -> return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
            16 -> return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
            17 -> return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
            else -> return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Runs one step of the selected body. On the first step, result is Unit; after that, it is the
     * value the awaited call resumed with. Each branch calls throwOnFailure on it, so a failed
     * resume rethrows here. Each call site passes this as the continuation and returns
     * COROUTINE_SUSPENDED when the callee does.
     */
    override fun invokeSuspend(boxed: Result<Any?>): Any? {
        val result = boxed.value
        val kind = this.kind
        var unit: Any? = UnitRef.INSTANCE
        val suspended: Any? = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            1 -> {
                // The receiver is the invoke argument that create stored in first.
                val receiver = first as CollectReceiver?
                val resumed = state
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Bundles the receiver and the three captured values into one block, which
                    // runInScope runs with this as the continuation.
                    val block = CollectLambda(
                        receiver,
                        second as CollectSource,
                        third as CollectHandler,
                        fourth as CollectConfig,
                        null,
                        0.toByte()
                    )
                    // Clearing first before the call drops this instance's reference to the
                    // receiver, which the block already holds.
                    first = null
                    state = true
                    if (CoroutineUtils.runInScope(block, this) === suspended) {
                        return suspended
                    }
                }
                // Whether the block returns at once or this body is resumed, control arrives here,
                // calls Unreachable.afterNothing and returns null; only a suspension leaves
                // earlier.
                Unreachable.afterNothing()
                return null
            }

            2 -> {
                // The text is the invoke argument, passed on to the loader.
                val text = first as String?
                val resumed = state
                var outcome: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loader = ContentLoader.INSTANCE
                    val appContext = second as Context
                    val items = third as List<*>
                    val callback = fourth as LoadCallback
                    first = null
                    state = true
                    // If the load suspends, its eventual value arrives in result, and the resumed
                    // branch returns it unchanged.
                    outcome = loader.load(appContext, text, items, callback, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Waits on the constraints tracker for the work spec, then stores the returned number
            // and cancels the future.
            3 -> {
                val resumed = state
                val stopReason: Any?
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    stopReason = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val tracker = first as ConstraintsTracker
                    val spec = second as WorkSpecRef
                    state = true
                    // awaitUnmet either returns a Number or suspends; in the second case the
                    // resumed branch takes the same value from result.
                    stopReason = ConstraintWaiter.awaitUnmet(tracker, spec, this)
                    if (stopReason === suspended) {
                        return suspended
                    }
                }
                // Example: a returned 2L is stored as 2 in the AtomicInteger, and the value is in
                // place before cancel(true) runs on the future.
                val intValue = (stopReason as Number).toInt()
                (third as AtomicInteger).set(intValue)
                (fourth as CancellableFuture).cancel(true)
                return unit
            }

            // Passes the delegate, tracker and spec to the worker's d and returns its result
            // unchanged, whether it comes at once or after a resume.
            4 -> {
                val resumed = state
                var outcome: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val worker = first as ConstraintTrackingWorker
                    val delegate = second as DelegateWorker
                    val tracker = third as ConstraintsTracker
                    val spec = fourth as WorkSpecRef
                    state = true
                    outcome = worker.d(delegate, tracker, spec, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // Forwards drag deltas to onDelta until a stop or cancel event arrives, reading each
            // next event from the node's channel; eventRef holds the current event.
            5 -> {
                val eventRef = third as ValueRef
                val onDelta = second as Action2
                val resumed = state
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, first holds the same ValueRef as eventRef, so the received event
                    // becomes the current one before the loop continues.
                    val ref = first as ValueRef
                    ResultChecks.throwOnFailure(result)
                    ref.element = result as DragEventRef?
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                // Each pass ends with Unit on a DragStoppedEvent or DragCancelledEvent; otherwise
                // it passes a DragDeltaEvent to onDelta, skips other event types, and then fetches
                // the next event.
                while (true) {
                    val event = eventRef.element
                    if (event is DragStoppedEvent || event is DragCancelledEvent) {
                        break
                    }
                    val delta: DragDeltaEvent?
                    if (event is DragDeltaEvent) {
                        delta = event
                    } else {
                        delta = null
                    }
                    if (delta != null) {
                        onDelta.invoke(delta)
                    }
                    val channel = (fourth as DragNode).channel
                    val next: DragEventRef?
                    if (channel != null) {
                        // onDelta and eventRef are saved in second and first, so the resumed step
                        // finds them again.
                        second = onDelta
                        first = eventRef
                        state = true
                        val received = channel.receive(this)
                        if (received === suspended) {
                            // Breaking with unit set to the suspension marker returns that marker;
                            // the loop goes on from the resumed step.
                            unit = suspended
                            break
                        }
                        next = received as DragEventRef?
                    } else {
                        next = null
                    }
                    eventRef.element = next
                }
                return unit
            }

            // Wraps the drag scope, node and orientation in a CallbackLambda and passes it to the
            // captured handler's invoke, waiting on that call.
            6 -> {
                val scope = first as DragScopeRef?
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = second as SuspendLambdaTask
                    val node = third as DraggableNodeRef
                    val orientation = fourth as OrientationRef
                    val callback = CallbackLambda(scope, node, orientation, 13.toByte())
                    first = null
                    state = true
                    if (handler.invoke(callback, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            // Turns the stop event's velocity into one signed float along the drag axis and calls
            // the node's onDragStopped with the scope and that value.
            7 -> {
                val scope = first as CoroutineScope?
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val node = second as DraggableNodeRef
                    val onStopped = node.onDragStopped
                    val velocity = (third as DragStoppedEvent).velocity
                    // Example: a velocity of (3, -4) with reverseDirection true scales to (-3, 4);
                    // a vertical orientation then passes 4, any other passes -3.
                    val scaled = VelocityMath.scale(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                    val orientation = fourth as OrientationRef
                    val defaults = DragDefaults.DEFAULT
                    // Only the Vertical instance, compared by identity, selects the y component.
                    val component = if (orientation === OrientationRef.Vertical) {
                        VelocityMath.yComponent(scaled)
                    } else {
                        VelocityMath.xComponent(scaled)
                    }
                    first = null
                    state = true
                    if (onStopped.invoke(scope, component, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            // Acts on the sharing command by its ordinal: 0 collects the source into the state
            // flow and waits, 1 does nothing, 2 resets the flow to the captured initial value, and
            // any other ordinal reaches Unreachable.noBranch and returns null.
            8 -> {
                val stateFlow = third as MutableFlowState
                val command = first as SharingCommand?
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The !! throws a NullPointerException when invoke was given a null command.
                    val ordinal = command!!.ordinal
                    if (ordinal == 0) {
                        val source = second as FlowSource
                        first = null
                        state = true
                        if (source.collect(stateFlow, this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    }
                    if (ordinal == 1) {
                        return unit
                    }
                    if (ordinal == 2) {
                        val initial: Any? = fourth as Float?
                        if (initial === FlowSymbols.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        stateFlow.updateValue(initial)
                        return unit
                    }
                    Unreachable.noBranch()
                }
                return null
            }

            // Sets visible from the enabled state, the flag in third and whether the list is
            // empty; an empty list is shown only after a delay.
            9 -> {
                val listState: MutableState<Any?> = fourth as MutableState<Any?>
                val enabled: MutableState<Any?> = first as MutableState<Any?>
                val visible = second as MutableState<Any?>
                val resumed = state
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The checks run in order: disabled hides, a set third flag shows, and a
                    // non-empty list hides. Only an enabled, unflagged, empty list reaches the
                    // delay.
                    if (!(enabled.value as Boolean)) {
                        visible.value = false
                        return unit
                    }
                    if ((third as MutableState<Any?>).value as Boolean) {
                        visible.value = true
                        return unit
                    }
                    if (!(listState.value as ListContentState).items.isEmpty()) {
                        visible.value = false
                        return unit
                    }
                    state = true
                    if (CoroutineDelay.delay(220L, this) === suspended) {
                        return suspended
                    }
                }
                // After the delay, enabled and emptiness are read again; the third flag is not.
                // Example: if an item appeared during the 220 ms wait, visible is left as it was
                // instead of being set false.
                if ((enabled.value as Boolean) && (listState.value as ListContentState).items.isEmpty()) {
                    visible.value = true
                }
                return unit
            }

            // Runs the captured block in a transaction context built on the scope's dispatcher,
            // then resumes the captured continuation with the block's outcome.
            10 -> {
                val resumed = state
                val continuation: Continuation<*>
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    continuation = first as Continuation<*>
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // first still holds the invoke argument, a CoroutineScope; its context's
                    // interceptor must be a DispatcherElement, or the cast throws.
                    val element = (first as CoroutineScope).getScopeContext().get(ContextKeys.INTERCEPTOR)
                    val dispatcher = element as DispatcherElement
                    val database = second as DatabaseRef
                    val withTransaction = dispatcher.plus(TransactionElement(dispatcher))
                    val transactionId = database.suspendingTransactionId
                    // The final context is the dispatcher plus a TransactionElement for it, plus a
                    // ThreadLocalElement that ties that context to the database's
                    // suspendingTransactionId.
                    val transactionContext = withTransaction.plus(ThreadLocalElement(withTransaction, transactionId))
                    continuation = third as CancellableContinuation<*>
                    val block = fourth as Function2<*, *, *>
                    // Once the scope has been read, first is reused to keep the continuation for
                    // the resumed step.
                    first = continuation
                    state = true
                    outcome = CoroutineUtils.withContext(transactionContext, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reached both when withContext returns at once and on resume; if the block
                // failed, throwOnFailure has already rethrown and the continuation is not resumed
                // here.
                continuation.resumeWith(outcome)
                return unit
            }

            // Applies scroll deltas to scope.scrollBy until an event is marked final, feeding each
            // received event's position into the node's velocity tracker.
            11 -> {
                val eventRef = fourth as ValueRef
                val node = third as ScrollEventsNode
                val scope = second as ScrollByScope
                val resumed = state
                var ref: ValueRef
                var received: Any?
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = first as ValueRef
                    ResultChecks.throwOnFailure(result)
                    received = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The starting event is scrolled without touching the velocity tracker; only
                    // events received later are tracked.
                    val offset = (eventRef.element as ScrollDeltaEvent).offset
                    val adjusted = node.scrollLogic.reverseIfNeeded(offset)
                    val logic = node.scrollLogic
                    logic.reverseIfNeeded(scope.scrollBy(1, logic.singleAxisOffset(adjusted)))
                    if ((eventRef.element as ScrollDeltaEvent).isFinal) {
                        return unit
                    }
                    val channel = node.channel
                    second = scope
                    first = eventRef
                    state = true
                    // The next event is received through runInScope with a SuspendBlockLambda over
                    // the node's channel; scope and eventRef are saved in second and first for the
                    // resumed step.
                    received = CoroutineUtils.runInScope(SuspendBlockLambda(channel, null, 25.toByte()), this)
                    if (received === suspended) {
                        val pending = suspended
                        return pending
                    }
                    ref = eventRef
                }
                while (true) {
                    // ref is the same ValueRef as eventRef, so the received event replaces the
                    // current one.
                    ref.element = received
                    val current = eventRef.element as ScrollDeltaEvent
                    val tracker = node.velocityTracker
                    val logic = node.scrollLogic
                    val uptime = current.uptimeMillis
                    // offset packs two floats into a Long: the upper 32 bits are read as x and the
                    // lower 32 bits as y, and each is added with the event's uptime.
                    val position = current.offset
                    (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((position shr 32).toInt()), uptime)
                    (tracker.yTracker as AxisVelocityTracker).addDataPoint(
                        Float.fromBits((position and 0xffffffffL).toInt()),
                        uptime
                    )
                    // pollNext takes one more queued event without waiting. When there is one, its
                    // points are tracked and it is merged into the current event, so a pass
                    // scrolls at most two events as one.
                    val next = ScrollEventsNode.pollNext(node.channel)
                    if (next != null) {
                        val nextTracker = node.velocityTracker
                        val nextUptime = next.uptimeMillis
                        val nextPosition = next.offset
                        (nextTracker.xTracker as AxisVelocityTracker).addDataPoint(
                            Float.fromBits((nextPosition shr 32).toInt()),
                            nextUptime
                        )
                        (nextTracker.yTracker as AxisVelocityTracker).addDataPoint(
                            Float.fromBits((nextPosition and 0xffffffffL).toInt()),
                            nextUptime
                        )
                        eventRef.element = (eventRef.element as ScrollDeltaEvent).merge(next)
                    }
                    logic.reverseIfNeeded(
                        scope.scrollBy(
                            1,
                            logic.singleAxisOffset(logic.reverseIfNeeded((eventRef.element as ScrollDeltaEvent).offset))
                        )
                    )
                    // A final event, merged or not, ends the body with Unit.
                    if ((eventRef.element as ScrollDeltaEvent).isFinal) {
                        return unit
                    }
                    val channel = node.channel
                    second = scope
                    first = eventRef
                    state = true
                    received = CoroutineUtils.runInScope(SuspendBlockLambda(channel, null, 25.toByte()), this)
                    if (received === suspended) {
                        break
                    }
                    ref = eventRef
                }
                // Only a suspended receive leaves the loop, so the marker is returned.
                unit = suspended
                return unit
            }

            // Runs to the end without suspending. When the flag in state is set, shown is false
            // and the text is empty, it turns shown on and requests focus.
            12 -> {
                val shown = first as MutableState<Any?>
                val scope = third as CoroutineScope?
                ResultChecks.throwOnFailure(result)
                // Example: flag true, shown false and an empty text turn shown on; a text of
                // length 1 or more, or shown already true, skips both steps.
                if (state && !(shown.value as Boolean) && ((second as MutableState<Any?>).value as String).length == 0) {
                    shown.value = true
                    val focus = fourth as FocusRequesterRef
                    // shown is set before the request, so a failed focus request still leaves
                    // shown true.
                    try {
                        FocusRequesterRef.requestFocus(focus)
                    } catch (e: Throwable) {
                        // Errors from the focus request are ignored.
                    }
                }
                return unit
            }

            // Runs the host's work in host.workContext as a HostLambda tied to this coroutine's
            // job, and unregisters the token from the owner's registry however the body ends.
            13 -> {
                val token = fourth as RegistrationToken
                val owner = third as RegistryOwner
                val host = second as TaskHost
                val resumed = state
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // A failed resume unregisters the token before rethrowing.
                        owner.registry().unregister(token)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // When the ValueRef in first holds a RunRecord, its handle is set from
                    // host.target before the work starts.
                    val record = (first as ValueRef).element as RunRecord?
                    if (record != null) {
                        record.handle = CoroutineUtils.toHandle(host.target)
                    }
                    try {
                        state = true
                        val block = HostBlock(host, null)
                        // context is this coroutine's own context, so the HostLambda gets the job
                        // of the coroutine running this body.
                        val job = context.job
                        var outcome = CoroutineUtils.withContext(
                            host.workContext,
                            HostLambda(host, block, job, null, 5.toByte()),
                            this
                        )
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        // Only a suspension leaves without unregistering; the token is then
                        // released on the resumed step.
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // A failure while starting the work also unregisters the token before
                        // rethrowing.
                        owner.registry().unregister(token)
                        throw e
                    }
                }
                // Normal completion, at once or after a resume, releases the token here.
                owner.registry().unregister(token)
                return unit
            }

            // Dispatches the ad event with the state's f field and the current config, then calls
            // onPause on fourth once dispatch finishes; if dispatch throws, onPause is not called.
            14 -> {
                val resumed = state
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val adState = first as ads_mobile_sdk.lr
                    val adEvent = second as ads_mobile_sdk.t61
                    val adField = adState.f
                    // The config is read once, when the body starts, and not again on resume.
                    val config = (third as AdConfigSource).current()
                    state = true
                    if (AdEventDispatcher.dispatch(adState, adEvent, adField, config, this) === suspended) {
                        return suspended
                    }
                }
                (fourth as ads_mobile_sdk.d61).onPause()
                return unit
            }

            // Waits for the initializer to finish with the adapters, then logs the time since
            // timing.startRealtime and completes timing.completion.
            15 -> {
                val resumed = state
                val timing: InitTiming
                val initResult: Any?
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    timing = fourth as InitTiming
                    ResultChecks.throwOnFailure(result)
                    initResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    timing = first as InitTiming
                    val initializer = second as ads_mobile_sdk.eg
                    val adapters = third as Set<*>
                    // The resumed step reads the timing from fourth.
                    fourth = timing
                    state = true
                    initResult = ads_mobile_sdk.eg.a(initializer, adapters, this)
                    if (initResult === suspended) {
                        return suspended
                    }
                }
                val status = initResult as ads_mobile_sdk.kf?
                val startedAt = timing.startRealtime
                val completion = timing.completion
                val elapsed = SystemClock.elapsedRealtime() - startedAt
                // Negative spans are clamped to zero. Example: a start of 1000 and a now of 1450
                // log 450ms; a now of 900 logs 0ms.
                val elapsedMs = if (elapsed < 0L) 0L else elapsed
                try {
                    Log.d("ServerSupportAd", "Next-Gen MobileAds.initialize completed in " + elapsedMs + "ms")
                } catch (e: Throwable) {
                    // Logging failures are ignored.
                }
                // Reached only when initialization did not fail; a failure rethrown by
                // throwOnFailure leaves the completion pending.
                completion.complete(unit)
                return unit
            }

            // Logs the listener name, then calls onAppEvent on the listener in second with the
            // name and data from third and fourth, returning Unit or the suspension marker.
            16 -> {
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val adLogger = ads_mobile_sdk.j21.a
                    AdLog.debug("Invoking function [onAppEvent] asynchronously on listener [", first as String?, "]", null)
                    // The listener passed as an AdListenerRef must also be an
                    // AppEventListenerAdapter, or this cast throws.
                    val listener = second as AppEventListenerAdapter
                    val name = third as String?
                    val data = fourth as String?
                    state = true
                    if (listener.onAppEvent(name, data, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            // Asks the loader a of the captured holder for a result for the label, payload and
            // request id. Without a loader, or with a null result, it returns y21.c instead.
            17 -> {
                val resumed = state
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val adLoader = (first as ads_mobile_sdk.fo1).a
                    // Returning here leaves state unset, since nothing is awaited.
                    if (adLoader == null) {
                        val fallback = ads_mobile_sdk.y21.c
                        return fallback
                    }
                    val label = second as String
                    val payload = third as String
                    val requestId = fourth as UUID
                    state = true
                    outcome = adLoader.b(label, payload, requestId, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Any non-null result is returned as is, whether it came at once or after a
                // resume.
                val adResult = outcome as AdResultRef?
                if (adResult != null) {
                    return adResult
                }
                return ads_mobile_sdk.y21.c
            }

            else -> {
                // Any kind not 1 to 17 runs here: it logs the listener name and calls
                // onAdFailedToLoad with the request and error, returning Unit or the suspension
                // marker.
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val adLogger = ads_mobile_sdk.j21.a
                    AdLog.debug(
                        "Invoking function [onAdFailedToLoad] asynchronously on listener [",
                        first as String?,
                        "]",
                        null
                    )
                    // The listener must be an AdLoadListenerAdapter, or this cast throws.
                    val listener = second as AdLoadListenerAdapter
                    val request = third as ads_mobile_sdk.m21?
                    val error = fourth as AdErrorRef?
                    state = true
                    if (listener.onAdFailedToLoad(request, error, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
