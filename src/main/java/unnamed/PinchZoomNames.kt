@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

// PinchZoomAnimation and ChapterLoadTask name Compose's pointer input, Offset and states by the minifier's names;
// each name here stands for the type or member it gives. Offsets travel packed (x high, y low 32 bits).

typealias jg3 = MutableState<Any?>

/** A pointer event's changes. */
val PointerEvent.a: List<PointerInputChange> get() = changes
/** Whether the pointer is down. */
val PointerInputChange.d: Boolean get() = pressed
/** The change is consumed. */
fun PointerInputChange.a() = consume()

/** The next pointer event of [pass]. */
suspend fun AwaitPointerEventScope.b(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

fun MutableFloatState.g(): Float = floatValue
fun MutableFloatState.h(value: Float) {
    floatValue = value
}

val Offset.a: Long get() = packedValue
fun Offset.Companion.c(first: Long, second: Long): Boolean = first == second
fun Offset.Companion.e(first: Long, second: Long): Long = (Offset(first) - Offset(second)).packedValue
fun Offset.Companion.f(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue
fun Offset.Companion.g(factor: Float, offset: Long): Long = (Offset(offset) * factor).packedValue

/** Compose's awaitFirstDown as the minifier's default-mask call: mask bit 1 set takes requireUnconsumed's default (true). */
object tl5 {
    suspend fun a(scope: AwaitPointerEventScope, mask: Int): PointerInputChange =
        scope.awaitFirstDown(requireUnconsumed = mask and 1 != 0)
}
