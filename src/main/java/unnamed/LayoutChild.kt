package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

/** The Measurable of a Modifier.layout block, measured with packed constraints (LayoutConstraints.value). */
class LayoutChild(measurable: Any?) {
    private val measurable = measurable as Measurable

    fun measure(constraints: Long): PlacedChild = PlacedChild(measurable.measure(Constraints(constraints)))
}
