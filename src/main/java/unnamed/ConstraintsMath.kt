@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/** Packed Constraints arithmetic (ui-unit's Constraints.offset and Constraints(...)), under the name the layout blocks use. */
object ConstraintsMath {
    @JvmStatic
    fun offset(horizontal: Int, constraints: Long, vertical: Int): Long = Constraints(constraints).offset(horizontal, vertical).value

    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}
