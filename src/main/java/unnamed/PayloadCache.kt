package unnamed

import androidx.compose.runtime.MutableState

/** The reader's shown position (paragraph and character offset) that SuspendHelper.gather saves; none before a chapter is laid out. */
typealias PayloadCache = MutableState<ScrollParams?>
