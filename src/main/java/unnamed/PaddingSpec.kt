package unnamed

import androidx.compose.foundation.layout.WindowInsets

/** The insets a scaffold keeps its content clear of (ContentLambda, ComposeUtils.footprintScaffold). */
class PaddingSpec(@JvmField val insets: WindowInsets)
