package unnamed

import androidx.compose.ui.graphics.Shape

/** A shape of the theme's shapes under its minified name (ThemeShapes.b, .d). */
class es4(private val shape: Shape) : Shape by shape {
    override fun equals(other: Any?) = other is es4 && other.shape == shape

    override fun hashCode() = shape.hashCode()
}
