package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The in-book search panel's constant slots (ReaderSearchScreen): the field's placeholder and icon, the open chapter's radio label. */
object ReaderSearchLabels {
    @Suppress("UNCHECKED_CAST")
    private fun slot(key: Int, body: @Composable () -> Unit): ComposableLambda =
        composableLambdaInstance(key, false) { composer: Composer, _: Int -> (body as (Composer, Int) -> Unit).invoke(composer, 0) }

    @JvmField val PLACEHOLDER: ComposableLambda = slot(-1408170901) { Text("搜索本书内容") }

    /** A plain placeholder icon (one solid circle). */
    @JvmField val LEADING_ICON: ComposableLambda = slot(-1408170902) {
        val color = LocalContentColor.current
        Canvas(Modifier.size(18.dp)) { drawCircle(color) }
    }

    @JvmField val CURRENT_CHAPTER_LABEL: ComposableLambda = slot(-1408170903) { Text("本章") }
}
