package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/**
 * ImageVector.Builder as the icon code calls it under its minified name: an ImageVectorBuilder whose b() gives the
 * icon as ug2 and whose a() adds a filled path of real or minified path nodes (rz3, zz3, vz3).
 */
class tg2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVectorBuilder(
        name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults,
    )

    fun b(): ug2 = ug2(builder.build())

    companion object {
        @JvmStatic
        fun a(builder: tg2, nodes: List<*>, fill: Any?) {
            ImageVectorBuilder.addPath(builder.builder, nodes.map {
                when (it) {
                    is rz3 -> it.node
                    is zz3 -> it.node
                    is vz3 -> it.node
                    else -> it as PathNode
                }
            }, fill)
        }
    }
}
