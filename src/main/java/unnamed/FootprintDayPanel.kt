/*
 * Composes a vertically centred row of five 10 dp squares, with 2 dp rounded corners and 3 dp
 * gaps. Each square's colour comes from FootprintStyles.resolveDayColor for its level.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The heatmap's legend (kind 5): a cell of each level, 0 to 4, in the heatmap's colours. */
class FootprintDayPanel(@JvmField val kind: Byte, @JvmField val highlightToday: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.CenterVertically) {
                for (level in 0..4) {
                    // With disabled false, the alpha is 0.12 + level × 0.22. That gives 0.12 for
                    // level 0 and rises to 1.00 for level 4.
                    val color = FootprintStyles.resolveDayColor(level.toByte(), false, highlightToday, currentComposer)
                    Boxes.box(Widgets.background(SizeModifiers.size(Modifier, 10f), color, CornerShapes.rounded(2f)), currentComposer, 0)
                }
            }
        }
        // The body is cast to a (Composer, Int) function and run on the caller's composer with 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
