package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

// CollectorWrapper names Compose's interactions, offsets and animations, and the reader's chapter layout, in its own
// words; each name here stands for the type or member it gives.

typealias UserInteraction = Interaction
typealias FocusStart = FocusInteraction.Focus
typealias FocusEnd = FocusInteraction.Unfocus
typealias HoverStart = HoverInteraction.Enter
typealias HoverEnd = HoverInteraction.Exit
typealias PressStart = PressInteraction.Press
typealias PressRelease = PressInteraction.Release
typealias PressCancel = PressInteraction.Cancel
typealias PackedOffset = Offset
typealias OffsetAnimator = Animatable<Offset, AnimationVector2D>
typealias EventTarget = Any
typealias EventPayload = Any

/** The continuous reader's chapter: its pages are the list's segments, each anchored at its first paragraph. */
typealias ChapterContent = ChapterLayout
typealias ContentSegment = PageInfo

val ChapterLayout.segments: List<PageInfo> get() = pages
fun PageInfo.anchor(): Int = position.paragraphIndex

val FocusInteraction.Unfocus.start: FocusInteraction.Focus get() = focus
val HoverInteraction.Exit.start: HoverInteraction.Enter get() = enter
val PressInteraction.Press.position: Offset get() = pressPosition

/** [offset] moved by the packed offset [by] (x in the high, y in the low 32 bits). */
fun Offset.Companion.translate(offset: Offset, by: Long): Offset =
    offset + Offset(Float.fromBits((by shr 32).toInt()), Float.fromBits(by.toInt()))

fun Animatable<Offset, AnimationVector2D>.currentValue(): Offset = value

/** The indication's flags (hover 1, focus 2, press 4) into its tracker. */
fun Counter.update(flags: Int) = set(flags)
