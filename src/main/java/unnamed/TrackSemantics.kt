/*
 * Fills the track's semantics receiver with the label as its content description and the fraction
 * as progress over 0..1. A set-progress action writes the requested value into jumpTo.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.setProgress

/** The track's semantics: its label, its position as progress over the books, and a set-progress action. */
class TrackSemantics(
    @JvmField val label: String, @JvmField val fraction: Float, @JvmField val count: Int, @JvmField val jumpTo: MutableState<Any?>,
) : Action2 {
    override fun invoke(receiver: Any?): Any {
        val semantics = receiver as SemanticsPropertyReceiver
        semantics.contentDescription = label
        // Steps are count − 2, floored at 0. With 5 books, 3 steps between the two ends give 5
        // positions. With 1 or 2 books the 0 means continuous.
        semantics.progressBarRangeInfo = ProgressBarRangeInfo(fraction, 0f..1f, (count - 2).coerceAtLeast(0))
        // Out-of-range requests are clamped before they reach jumpTo. Returning true reports the
        // action as handled.
        semantics.setProgress { value -> jumpTo.value = value.coerceIn(0f, 1f); true }
        return Unit
    }
}
