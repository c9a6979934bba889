@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints

/** The Constraints handed to a Modifier.layout block (boxed), as its packed value and its bounds. */
class LayoutConstraints(constraints: Any?) {
    @JvmField val value: Long = (constraints as Constraints).value

    companion object {
        @JvmStatic fun minWidth(value: Long): Int = Constraints(value).minWidth
        @JvmStatic fun maxWidth(value: Long): Int = Constraints(value).maxWidth
        @JvmStatic fun minHeight(value: Long): Int = Constraints(value).minHeight
        @JvmStatic fun maxHeight(value: Long): Int = Constraints(value).maxHeight
    }
}
