package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Minified holder: RoundedCornerShape(radius dp) as an es4 (the custom clean row's badge). */
object ShapeFactory {
    @JvmStatic fun create(radius: Float): es4 = es4(RoundedCornerShape(radius.dp))
}
