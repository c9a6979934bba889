/*
 * A single flow collector whose emit does one of five things, chosen by the state byte. Each
 * branch casts payload, scope and transform to what it needs. State 0 restarts a job for each
 * value, 1 tracks a list of open UI events, and 2 drops values until a predicate first fails.
 * State 3 runs a database query per value, and any other state forwards through emitUndispatched.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class OperatorCollector : FlowCollector<Any?> {
    val state: Byte
    val payload: Any?
    val scope: Any?
    val transform: Any?

    override suspend fun emit(value: Any?) {
        when (state) {
            0.toByte() -> {
                // The previous job is cancelled and joined before the next launch, so two jobs
                // from this collector never overlap. UNDISPATCHED runs the new block in the
                // caller's thread until its first suspension.
                val jobRef = payload as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                if (previous != null) {
                    previous.cancel(AnchoredDragFinishedSignal())
                    previous.join()
                }
                val coroutineScope = scope as CoroutineScope
                jobRef.element = coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = ChangeEventHandler(transform as suspend (Any?) -> Unit, value, coroutineScope, null, 4)
                )
            }
            1.toByte() -> {
                val event = value as UiEvent
                val active = payload as ArrayList<UiEvent>
                // Closing events remove the entry equal to their start, so the list keeps only
                // events still open. On each value, the last entry, or null when the list is
                // empty, goes to a new ThresholdTracker.
                when (event) {
                    is ItemAdded -> active.add(event)
                    is ItemRemoved -> active.remove(event.start)
                    is ScreenOpened -> active.add(event)
                    is ScreenClosed -> active.remove(event.start)
                    is EventAdd -> active.add(event)
                    is EventRemove -> active.remove(event.start)
                    is EventDismiss -> active.remove(event.start)
                }
                val latest = active.lastOrNull()
                (scope as CoroutineScope).launch(
                    block = ThresholdTracker(transform as InteractionState, latest, null, 29)
                )
            }
            2.toByte() -> {
                val downstream = scope as FlowCollector<Any?>
                val matched = payload as Ref.BooleanRef
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                // Values for which the predicate returns true are dropped.
                val predicate = transform as suspend (Any?) -> Boolean
                // once the predicate fails, every later value passes through
                if (!predicate(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            3.toByte() -> {
                val downstream = payload as FlowCollector<Any?>
                // The emitted value is not read. Each emission runs the query with transform and
                // emits its result.
                val result = performQuery(scope as Database, true, false, transform as Function1<Any?, Any?>)
                downstream.emit(result)
            }
            else -> {
                emitUndispatched(payload as CoroutineContext, value, scope, transform as MappedFlow)
            }
        }
    }

    /**
     * Sets state to 4, so emit takes the else branch.
     */
    internal constructor(s: FlowCollector<Any?>, c: CoroutineContext) {
        state = 4
        payload = c
        scope = Provider2.threadContextCount(c)
        transform = MappedFlow(s, null, 7)
    }

    internal constructor(payload: Any?, scope: Any?, transform: Any?, state: Byte) {
        this.state = state
        this.payload = payload
        this.scope = scope
        this.transform = transform
    }
}
