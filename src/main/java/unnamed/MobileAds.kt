package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The composable whose restart lambda is ChapterListContent kind 0 (written from that call). */
object MobileAds {
    /** A clickable material3 Surface: [onClick], [modifier], [enabled], the shape [shape] builds, and [content]. */
    @JvmStatic
    @Composable
    fun b(onClick: ItemRequest, modifier: MeasurePolicy, enabled: Boolean, shape: RequestFactory, content: ItemListener) {
        Surface(onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled, shape = FactoryShape(shape)) {
            content.invoke(currentComposer, 0)
        }
    }

    /** A Shape whose outline the RequestFactory builds from the packed size. */
    private class FactoryShape(private val factory: RequestFactory) : Shape {
        override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
            factory.create((java.lang.Float.floatToRawIntBits(size.width).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(size.height).toLong() and 0xFFFFFFFFL), layoutDirection, density)
    }
}
