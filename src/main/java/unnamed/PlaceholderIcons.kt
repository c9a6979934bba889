package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * The icons the first commit names but whose paths are in no file of it (ChangeLog.downloadIcon, ColorConverter.refreshIcon,
 * SubmitIcon, ...): each is a plain placeholder, one solid disc on a 24 x 24 viewport, under the icon's name, built once.
 */
object PlaceholderIcons {
    private val built = HashMap<String, ImageVector>()

    @JvmStatic
    fun get(name: String): ImageVector = synchronized(built) {
        built.getOrPut(name) {
            ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
                .addPath(addPathNodes("M12,4a8,8 0,1 1,0 16a8,8 0,1 1,0 -16z"), fill = SolidColor(Color.Black)).build()
        }
    }
}
