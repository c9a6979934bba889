package unnamed

import androidx.compose.ui.Alignment

/** An alignment as the key of the title's resize-mode cache (SharedCaches). */
class AlignmentKey(alignment: Alignment) : Alignment by alignment
