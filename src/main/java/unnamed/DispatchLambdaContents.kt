package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * The constant button contents DispatchLambda's kinds hand to their buttons (the minifier's composable
 * singletons, read as NodeUpdater.COPY_CONTENT and FlowExceptionUtils.DELETE_ICON): the artbook failure details'
 * copy label and the unified search history row's delete icon (a close mark, as BlockWidgets draws its icons).
 */
object DispatchLambdaContents {
    private val closeIcon = ImageVector.Builder("Filled.Close", 24.dp, 24.dp, 24f, 24f).addPath(
        addPathNodes("M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z"),
        fill = SolidColor(Color.Black),
    ).build()

    @JvmField
    val COPY: @Composable RowScope.() -> Unit = { Text("复制") }

    @JvmField
    val DELETE_ICON: @Composable () -> Unit = { Icon(closeIcon, contentDescription = "删除") }

    /** The close mark, for the other composables that draw it (MenuActionLambda's close case). */
    @JvmStatic
    fun closeMark(): ImageVector = closeIcon
}
