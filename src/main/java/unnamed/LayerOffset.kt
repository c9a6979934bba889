package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

/**
 * Compose's ZIndexElement (internal; Modifier.zIndex makes it) as ChapterPageContent adds it: a pager page gets minus
 * its index, so of two overlapping pages the earlier one draws on top while it turns away.
 */
class LayerOffset(zIndex: Float) : Modifier by Modifier.zIndex(zIndex)
