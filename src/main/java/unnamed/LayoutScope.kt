/*
 * Wraps the boxed MeasureScope that a layout block receives, so callers can round dp values to
 * pixels and build the MeasureResult, with or without rulers.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.unit.dp

/** The MeasureScope of a Modifier.layout block (ActionButtonRenderer cases 0, 1, 3, 4): dp rounding and the layout result. */
class LayoutScope(scope: Any?) {
    /**
     * The cast fails at construction if the argument is not a MeasureScope.
     */
    private val scope = scope as MeasureScope

    /**
     * Rounds with the scope's density: for example, 1.5 dp at density 2 gives 3 px.
     */
    fun roundToPx(dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
        scope.layout(width, height, alignmentLines, placement)

    fun layoutWithRulers(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, rulers: (RulerScope) -> Unit,
        placement: (Placeable.PlacementScope) -> Unit): MeasureResult = scope.layout(width, height, alignmentLines, rulers, placement)
}
