package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.dp

/**
 * The scope of a measure lambda (the library's MeasureScope) under the minified names: createBitmap is its layout
 * (the size, no alignment lines, the placement), roundToPixels a dp value in whole pixels.
 */
class ImageFactory(private val scope: MeasureScope) {
    fun createBitmap(width: Int, height: Int, alignmentLines: Map<*, *>, placement: ImageCallback): MeasureResult =
        scope.layout(width, height) { placement.invoke(this) }

    fun roundToPixels(value: Float): Int = with(scope) { value.dp.roundToPx() }
}
