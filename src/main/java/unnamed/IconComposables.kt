package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 Icon(imageVector, contentDescription, modifier, tint) under the name the composables use (tint packed). */
object IconComposables {
    @JvmStatic
    @Composable
    fun drawIcon(icon: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = Color.Unspecified.value.toLong()) {
        Icon(icon, contentDescription, modifier, Color(tint.toULong()))
    }
}
