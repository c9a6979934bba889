package unnamed

import androidx.compose.ui.layout.Placeable

/** The placement of a measured child at the layout's origin (kinds 5, 6 and 20 of the minified placement lambdas). */
class ImageCallback(private val item: MeasuredItem, @JvmField val kind: Byte) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { item.placeable.placeRelative(0, 0) }
}
