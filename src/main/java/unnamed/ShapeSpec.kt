package unnamed

import androidx.compose.ui.graphics.Shape

/** A shape as ReaderPageComposer holds it (UiOps.rectangleShape): the wrapped shape draws; equal shapes are equal. */
class ShapeSpec(private val shape: Shape) : Shape by shape {
    override fun equals(other: Any?) = other is ShapeSpec && other.shape == shape

    override fun hashCode() = shape.hashCode()
}
