package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * A layout node's measure policy as ReaderPageComposer's inlined Box layouts hold it (Boxes.rememberBoxPolicy):
 * the policy it wraps measures; equal wrapped policies make equal rules, so an unchanged Box is not re-measured.
 */
class MeasureRule(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is MeasureRule && other.policy == policy

    override fun hashCode() = policy.hashCode()
}
