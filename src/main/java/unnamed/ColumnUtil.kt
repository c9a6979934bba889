package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** The shelf's offline banner (ScreenContentLambda 4, ShelfContentBuilder's offline action): ScreenContentLambda 6 in a column. */
object ColumnUtil {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(changed: Int, action: Action, composer: Composer) {
        val body: @Composable () -> Unit = { Column { ScreenContentLambda(action, 6.toByte()).invoke(this, currentComposer, 0) } }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
