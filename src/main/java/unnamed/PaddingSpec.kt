package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.dp

/**
 * The insets a scaffold keeps its content clear of (ContentLambda, ComposeUtils.footprintScaffold); ReaderPageComposer
 * builds one from four dp values (start, top, end, bottom) as its continuous list's content padding.
 */
open class PaddingSpec(@JvmField val insets: WindowInsets) {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(WindowInsets(start.dp, top.dp, end.dp, bottom.dp))
}
