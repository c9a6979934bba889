@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import kotlinx.coroutines.CoroutineScope

/**
 * material3's SegmentedButtonContentMeasurePolicy (icon and label, the icon's width animated in the scope) under
 * the name DispatchLambda kind 20 builds it by.
 */
class ScopedMeasurer(scope: CoroutineScope, animationSpec: FiniteAnimationSpec<Int>) :
    MultiContentMeasurePolicy by SegmentedButtonContentMeasurePolicy(scope, animationSpec)
