package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder as the icon code calls it: sizes in dp as plain floats, the tint as a packed color and
 * blend mode, then the default mask of the builder's parameters (bit 5 tint color, bit 6 blend mode, bit 7
 * auto mirror). Paths are added as the material icons add them: a fill and the default stroke.
 */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (defaults and 64 != 0) BlendMode.SrcIn else blendModes.firstOrNull { it.hashCode() == tintBlendMode } ?: BlendMode.SrcIn,
        if (defaults and 128 != 0) false else autoMirror,
    )

    fun build(): ImageVector = builder.build()

    fun b(): ImageVector = build()

    companion object {
        private val blendModes = listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
            BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop,
            BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen)

        /** Adds a filled path of the given nodes (a SolidColorBrush or any Brush as the fill). */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: Any?): ImageVectorBuilder {
            val brush = when (fill) {
                is SolidColorBrush -> fill.toBrush()
                is Brush -> fill
                else -> null
            }
            builder.builder.addPath(nodes, fill = brush)
            return builder
        }

        @JvmStatic
        fun a(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: Any?): ImageVectorBuilder = addPath(builder, nodes, fill)
    }
}
