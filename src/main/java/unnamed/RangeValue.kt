@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** RowScope.weight's modifier element (LayoutWeightElement: weight, fill) under the name ComposeBlockLambda builds. */
class RangeValue(weight: Float, fill: Boolean) : Modifier by LayoutWeightElement(weight, fill)
