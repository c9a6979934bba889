package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Minified holder: RoundedCornerShape(radius dp). */
object CornerShapes {
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    /** A fully rounded corner (a badge's pill). */
    @JvmField val ROUND: Shape = RoundedCornerShape(50)
}
