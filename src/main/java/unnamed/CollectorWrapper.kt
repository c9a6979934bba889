/*
 * A single FlowCollector whose emit does one of several jobs, chosen by the mode byte, with the
 * untyped first and second slots cast to whatever that mode needs. Some modes act as flow
 * operators: they filter, stop at a match, run a side action, or rewrite press positions before
 * passing values on. Others fold each value into state held by the slot objects: a background-work
 * switch, a set of active interactions turned into hover, focus and press flags, a press counter,
 * a reading position, or an animated offset. Because that state lives in the objects passed in,
 * collectors built with the same objects share it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

/**
 * The meaning of first and second depends on mode; a slot of the wrong type throws
 * ClassCastException on the first emit.
 */
class CollectorWrapper(
    val first: Any?,
    val second: Any?,
    val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val enabled = value as Boolean
                // getAndSet returns the previous value. Example: false after true flushes, and
                // false after false flushes only if tasks are still queued or running.
                val wasEnabled = BackgroundWork.enabled.getAndSet(enabled)
                if (!enabled && (wasEnabled || !BackgroundWork.queuedTasks.isEmpty() || !BackgroundWork.runningTasks.isEmpty())) {
                    BackgroundWork.flush()
                }
                if (enabled) {
                    val started = first as Ref.BooleanRef
                    // The BooleanRef makes only the first true value launch the background task;
                    // later true values, even after a false, launch nothing while the same ref is
                    // used.
                    if (!started.element) {
                        started.element = true
                        val holder = second as AppContextScope
                        val context = holder.context
                        val scope = holder.scope
                        val applicationContext = context.applicationContext
                        scope.launch(
                            Dispatchers.IO,
                            block = BackgroundWorkTask(applicationContext, scope, null, 1)
                                as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }
            1 -> {
                // Acts like takeWhile: the first value that fails the predicate ends collection
                // before it is passed on; the exception carries this collector, which lets the
                // owning operator recognize its own abort.
                if (!(first as suspend (Any?) -> Boolean)(value)) {
                    throw AbortFlowException(this)
                }
                (second as FlowCollector<Any?>).emit(value)
            }
            2 -> {
                // Acts like first(predicate): values that fail are dropped, and the first match is
                // stored in the ObjectRef before collection ends.
                if ((first as suspend (Any?) -> Boolean)(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            // The side action runs before forwarding, so if it throws, downstream never sees the
            // value.
            3 -> {
                (second as suspend (Any?) -> Any?)(value)
                (first as FlowCollector<Any?>).emit(value)
            }
            4 -> {
                val interaction = value as UserInteraction
                val indicator = second as InteractionIndicator
                val active = first as InteractionList
                // Start events are added, and each end event removes the start it refers to; an
                // end whose start is absent changes nothing.
                if (interaction is FocusStart || interaction is HoverStart || interaction is PressStart) {
                    active.add(interaction)
                } else if (interaction is FocusEnd) {
                    active.remove(interaction.start)
                } else if (interaction is HoverEnd) {
                    active.remove(interaction.start)
                } else if (interaction is PressRelease) {
                    active.remove(interaction.press)
                } else if (interaction is PressCancel) {
                    active.remove(interaction.press)
                }
                val items = active.items
                val count = active.size
                // Hover sets bit 1, focus bit 2, press bit 4.
                var flags = 0
                // Example: an active hover and press give 1 or 4 = 5; several presses still set
                // bit 4 only once.
                for (i in 0 until count) {
                    val item = items[i] as UserInteraction
                    if (item is FocusStart) {
                        flags = flags or 2
                    } else if (item is HoverStart) {
                        flags = flags or 1
                    } else if (item is PressStart) {
                        flags = flags or 4
                    }
                }
                indicator.tracker.update(flags)
            }
            5 -> {
                val translator = second as PressTranslator
                val pressMap = translator.pressMap
                val downstream = first as FlowCollector<Any?>
                var interaction = value as UserInteraction
                // The press is moved by the current origin, and the original-to-shifted pair is
                // remembered so the matching release or cancel can be rewritten to refer to the
                // shifted press.
                if (interaction is PressStart) {
                    val shifted = PressStart(
                        PackedOffset.translate(
                            interaction.position,
                            (translator.originProvider.invoke() as PackedOffset).packedValue
                        )
                    )
                    pressMap.put(interaction, shifted)
                    interaction = shifted
                } else if (interaction is PressCancel) {
                    // With no stored entry, the cancel is passed on unchanged.
                    val shifted = pressMap.remove(interaction.press) as PressStart?
                    if (shifted != null) {
                        interaction = PressCancel(shifted)
                    }
                } else if (interaction is PressRelease) {
                    val shifted = pressMap.remove(interaction.press) as PressStart?
                    if (shifted != null) {
                        interaction = PressRelease(shifted)
                    }
                }
                downstream.emit(interaction)
            }
            6 -> {
                val pair = value as Pair<*, *>
                val index = (pair.first as Number).toInt()
                val fraction = (pair.second as Number).toFloat()
                // An index outside the segment list produces no callback.
                val segment = (first as ChapterContent).segments.getOrNull(index) as ContentSegment?
                if (segment != null) {
                    // Example: a fraction of 0.4567 gives 457, and 1.2 is clamped to 1000; the
                    // callback still receives the raw fraction.
                    val progress = (1000.0f * fraction).roundToInt().coerceIn(0, 1000)
                    (second as (Any?, Any?) -> Any?).invoke(ReadingPosition(segment.anchor(), 0, progress), fraction)
                }
            }
            7 -> {
                val target = value as PackedOffset
                val packed = target.packedValue
                val animator = first as OffsetAnimator
                // Animate only when both offsets are specified and their lower halves differ; otherwise snap.
                if (((animator.currentValue() as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (0x7fffffff7fffffffL and packed) != 9205357640488583168L &&
                    Float.fromBits(((animator.currentValue() as PackedOffset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((0xffffffffL and packed).toInt())
                ) {
                    (second as CoroutineScope).launch(
                        block = OffsetAnimationTask(2, packed, null, animator) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // Snapping applies the whole target at once, including its upper half.
                    animator.snapTo(target)
                }
            }
            8 -> {
                val interaction = value as UserInteraction
                val pressCount = first as Ref.IntRef
                // Two presses followed by one release leave the count at 1, so the node stays
                // pressed.
                if (interaction is PressStart) {
                    pressCount.element++
                } else if (interaction is PressRelease) {
                    pressCount.element--
                } else if (interaction is PressCancel) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = second as PressIndicationNode
                // The node is written and a redraw requested only when the pressed state actually
                // flips.
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    NodeUpdates.requestRedraw(node)
                }
            }
            else -> {
                (first as EventSink).accept(second as EventTarget, value as EventPayload)
            }
        }
    }
}
