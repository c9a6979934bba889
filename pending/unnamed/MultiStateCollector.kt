/*
 * Routes each emitted value to one of four behaviours chosen by kind, casting the four untyped
 * fields to whatever that behaviour needs. Kind 0 keeps one job in holder and launches a block for
 * each new value in the scope held in keys. Kind 1 starts or ends a session from a Boolean. Kind 2
 * turns events into three counters and pushes the derived flags onto a drawable. Any other kind
 * diffs integer snapshots and emits the names of the entries that changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

class MultiStateCollector(
    val holder: Any?,
    val keys: Any?,
    val indices: Any?,
    val collector: Any?,
    val kind: Byte
) : FlowCollector<Any?> {
    /**
     * Sets kind to 3, so every emit goes to collectChangedKeys; a null element in holder marks
     * that no snapshot has been seen yet.
     */
    constructor(
        holder: Ref.ObjectRef<IntArray?>,
        collector: FlowCollector<Set<String>>,
        keys: Array<String>,
        indices: IntArray
    ) : this(
        holder = holder,
        keys = keys,
        indices = indices,
        collector = collector,
        kind = 3
    )

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val state = holder as Ref.ObjectRef<Job?>
                // The job started for the previous value is cancelled and awaited before the next one starts.
                state.element?.let {
                    it.cancel(ChildCancelledException())
                    it.join()
                }
                // UNDISPATCHED runs the new block in the emitting coroutine up to its first
                // suspension, and the job is stored so the next emit can cancel it.
                state.element = (keys as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestValueBlock(
                        indices as TransformLatestFlow,
                        collector as FlowCollector<Any?>,
                        value
                    )
                )
            }
            1 -> {
                val visible = value as Boolean
                val listState = indices as ListState
                val holder = holder as ViewHolder
                if (visible && holder.isActive()) {
                    FlowExceptionUtils.startSession(
                        keys as SessionHost,
                        holder,
                        listState.currentValue(),
                        collector as SessionConfig,
                        listState.mapping
                    )
                } else {
                    FlowExceptionUtils.endSession(holder)
                }
            }
            2 -> {
                val lastEvent = value as ChangeEvent
                val pressedCount = indices as Ref.IntRef
                val focusedCount = keys as Ref.IntRef
                val hoveredCount = holder as Ref.IntRef
                when {
                    lastEvent is EventAdd -> hoveredCount.element += 1
                    lastEvent is EventRemove -> hoveredCount.element -= 1
                    lastEvent is EventDismiss -> hoveredCount.element -= 1
                    lastEvent is ItemAdded -> focusedCount.element += 1
                    lastEvent is ItemRemoved -> focusedCount.element -= 1
                    lastEvent is ScreenOpened -> pressedCount.element += 1
                    lastEvent is ScreenClosed -> pressedCount.element -= 1
                }

                // Each flag stays on while its counter is above zero, so overlapping sources keep
                // it on: two EventAdd then one EventRemove leave hoveredCount at 1 and hovered
                // true.
                val hovered = hoveredCount.element > 0
                val focused = focusedCount.element > 0
                val pressed = pressedCount.element > 0
                val drawable = collector as PulseDrawable
                var changed = false
                if (drawable.hovered != hovered) {
                    drawable.hovered = hovered
                    changed = true
                }
                if (drawable.focused != focused) {
                    drawable.focused = focused
                    changed = true
                }
                if (drawable.pressed != pressed) {
                    drawable.pressed = pressed
                    changed = true
                }
                // The drawable is invalidated only when at least one flag actually flipped, so
                // events that leave all three unchanged cause no redraw.
                if (changed) {
                    DrawInvalidator.invalidate(drawable)
                }
            }
            else -> collectChangedKeys(value as IntArray)
        }
    }

    // Emits all keys on the first snapshot, afterwards only the keys whose entries changed.
    suspend fun collectChangedKeys(current: IntArray) {
        val statusItems = keys as Array<String>
        val collector = collector as FlowCollector<Set<String>>
        val lastSnapshot = holder as Ref.ObjectRef<IntArray?>
        if (lastSnapshot.element == null) {
            collector.emit(statusItems.toSet())
        } else {
            val statusIds = indices as IntArray
            val changed = ArrayList<String>()
            var index = 0
            statusItems.forEach { item ->
                val itemIndex = index++
                val checkIndex = statusIds[itemIndex]
                // indices maps each key to a slot in the snapshots: with keys [a, b], indices [2,
                // 0], last [5, 6, 7] and current [5, 6, 9], only a differs, so only a is emitted.
                if (checkNotNull(lastSnapshot.element)[checkIndex] != current[checkIndex]) {
                    changed.add(item)
                }
            }
            if (changed.isNotEmpty()) {
                collector.emit(changed.toSet())
            }
        }
        // The snapshot is replaced even when nothing changed, but not if emit throws, because this
        // line is then never reached.
        lastSnapshot.element = current
    }
}
