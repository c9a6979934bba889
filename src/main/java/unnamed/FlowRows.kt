/*
 * Lays out content in wrapping rows with foundation-layout's FlowRow. row builds a composable
 * body, runs it on the given composer, and passes the FlowRow scope to the content lambda.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Minified holder: foundation-layout's FlowRow under the name the composables use; default mask bits 4 and 5 leave
 * maxItemsInEachRow and maxLines unlimited.
 */
object FlowRows {
    /**
     * For example, defaults 48 (16 + 32) turns both limits into Int.MAX_VALUE. Defaults 16 lifts
     * only maxItemsInEachRow and keeps the passed maxLines.
     */
    @JvmStatic
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun row(modifier: Modifier, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, alignment: Alignment.Vertical,
            maxItemsInEachRow: Int, maxLines: Int, content: Any, composer: Composer, changed: Int, defaults: Int) {
        // content must be a ComposableLambda. It is invoked with the FlowRow's scope as receiver
        // and the current composer, so it composes inside the row.
        val body: @Composable () -> Unit = {
            FlowRow(modifier, horizontal, vertical, alignment, if (defaults and 16 != 0) Int.MAX_VALUE else maxItemsInEachRow,
                if (defaults and 32 != 0) Int.MAX_VALUE else maxLines) {
                (content as ComposableLambda).invoke(this, currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
