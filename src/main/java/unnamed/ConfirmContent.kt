package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * A merged composable lambda holding a text and an action; kind picks the body. Kind 5: the navigation icon of
 * DispatchLambda kind 16's top app bar, apparently a back button: an icon button running the action, a back
 * arrow described by the text. (No other kind is called yet.)
 */
class ConfirmContent(private val text: Any?, private val action: Any?, @JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            IconButton(onClick = { (action as Action).invoke() }) { Icon(backArrow, contentDescription = text as String?) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private companion object {
        val backArrow = ImageVector.Builder("Filled.ArrowBack", 24.dp, 24.dp, 24f, 24f, autoMirror = true).addPath(
            addPathNodes("M20,11H7.83l5.59,-5.59L12,4l-8,8 8,8 1.41,-1.41L7.83,13H20v-2z"), fill = SolidColor(Color.Black),
        ).build()
    }
}
