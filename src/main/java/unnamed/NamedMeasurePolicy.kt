package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * A library measure policy under the minified names the composables type it by (eu0 Column, zs4 Row, a93 Box);
 * equal when the policies are, so an unchanged policy is not set on the node again.
 */
class NamedMeasurePolicy(private val policy: MeasurePolicy) : eu0, zs4, a93, MeasurePolicy by policy {
    override fun equals(other: Any?) = other is NamedMeasurePolicy && other.policy == policy

    override fun hashCode() = policy.hashCode()
}
