package unnamed

import androidx.compose.ui.graphics.Shape

/** A segmented button's item shape (SegmentedButtonDefaults.itemShape, b05.c) under the name its callers type it by. */
class g55(private val shape: Shape) : Shape by shape {
    override fun equals(other: Any?) = other is g55 && other.shape == shape

    override fun hashCode() = shape.hashCode()
}
