package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.spacedBy (space in dp) under the name ActionLabelLambda builds it by (as vu). */
class ThrottleConfig(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by SpacedArrangement(space, rtlMirror, alignment)
