package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Merged holder (minified): foundation's Spacer(modifier), the composer first as the minified holder takes it. */
object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        val body: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The heatmap card's back button content: the written footprint's back text. */
    @JvmField
    val buttonContent: ComposableBlock = object : ComposableBlock {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val body: @Composable () -> Unit = { androidx.compose.material3.Text("返回") }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
            return Unit
        }
    }
}
