package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/** The backup rows' icons the first commit does not contain: exportIcon, a placeholder (one solid square). */
object BackupIcons {
    private val export: ImageVector by lazy {
        ImageVector.Builder("Placeholder.Export", 24.dp, 24.dp, 24f, 24f)
            .addPath(PathBuilder().moveTo(5f, 5f).lineTo(19f, 5f).lineTo(19f, 19f).lineTo(5f, 19f).close().nodes, fill = SolidColor(Color.Black))
            .build()
    }

    @JvmStatic
    fun exportIcon(): ImageVector = export
}
