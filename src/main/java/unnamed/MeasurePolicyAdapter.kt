@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.createMeasurePolicy

/** The MeasurePolicy a Layout with several content slots measures with (ui's createMeasurePolicy). */
class MeasurePolicyAdapter(policy: MultiContentMeasurePolicy) : MeasurePolicy by createMeasurePolicy(policy)
