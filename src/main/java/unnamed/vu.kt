package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.spacedBy as the composables build it under its minified name: a SpacedArrangement (space in dp). */
class vu(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by SpacedArrangement(space, rtlMirror, alignment)
