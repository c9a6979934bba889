package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Compose's spaced arrangement (Arrangement.spacedBy) under the name ReaderSearchScreen builds it by: the space in dp,
 * whether it mirrors right to left, and the alignment of the group (CoroutineErrors: at the start, as spacedBy places it).
 */
class CardShape(space: Float, rtlMirror: Boolean, alignment: CoroutineErrors) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
