package unnamed

import androidx.compose.ui.layout.Measurable

/** The child of a measure lambda (the library's Measurable): measured under packed Constraints. */
class IndexMapper(private val measurable: Measurable) {
    fun measure(constraints: Long): MeasuredItem = MeasuredItem(measurable.measure(Constraints.unpack(constraints)))
}
