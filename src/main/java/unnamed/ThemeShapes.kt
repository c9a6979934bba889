package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app theme's shapes (ThemeValues.shapes) under the names the composables read: cards and card-like surfaces get
 * material3's medium shape, small cells (thumbnails) the small one; AppTheme hands the same Shapes to MaterialTheme.
 */
class ThemeShapes(@JvmField val material: Shapes = Shapes(medium = RoundedCornerShape(12.dp))) {
    @JvmField val cardShape: Shape = material.medium
    @JvmField val card: Shape = material.medium
    @JvmField val shape: Shape = material.medium
    @JvmField val color: Shape = material.medium
    @JvmField val surface: Shape = material.medium
    @JvmField val medium: Shape = material.medium
    @JvmField val small: Shape = material.small
    @JvmField val corner: Shape = material.small

    // material3 Shapes' minified field letters, as es4: b small, d large.
    @JvmField val b: es4 = es4(material.small)
    @JvmField val d: es4 = es4(material.large)
}
