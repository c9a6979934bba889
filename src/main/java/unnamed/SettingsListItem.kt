package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier

/**
 * Minified holder of layout modifiers. intrinsicHeight is the intrinsic width modifier that material3's dropdown
 * menu content puts on its column (DispatchLambda kind 13: padding, width(IntrinsicSize.Max), verticalScroll).
 */
object SettingsListItem {
    @JvmStatic
    fun intrinsicHeight(modifier: Modifier, size: IntrinsicSize): Modifier = modifier.width(size)

    /** height(IntrinsicSize.Min): material3's segmented button content (DispatchLambda kind 20) as tall as its tallest slot needs. */
    @JvmStatic
    fun fillSize(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)

    /** The delete icon (Outlined.Delete) of VectorIconContent's default kind, built on first use. */
    @JvmField var cachedIcon2: androidx.compose.ui.graphics.vector.ImageVector? = null
}
