package unnamed

import androidx.compose.foundation.layout.Arrangement

/**
 * Arrangement.spacedBy(space) as DispatchLambda builds it under this name (foundation-layout's SpacedAligned with
 * the space in dp, rtlMirror and the alignment function): the same as SpacedArrangement.
 */
class VectorArgs(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by SpacedArrangement(space, rtlMirror, alignment)
