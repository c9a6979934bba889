package unnamed

import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** A page illustration's placement (kind 29): the offset of its anchor's top left corner on the page, in pixels. */
class IllustrationSizer(private val anchor: ImageRun, private val kind: Byte) : Action2 {
    override fun invoke(density: Any?): Any = IntOffset(anchor.x.roundToInt(), anchor.y.roundToInt())
}
