package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.spacedBy under the name ComposeBlockLambda builds it by (the spaced arrangement of SpacedArrangement). */
class SizeSpec(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by SpacedArrangement(space, rtlMirror, alignment)
