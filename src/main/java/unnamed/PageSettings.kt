package unnamed

import androidx.compose.foundation.layout.WindowInsets

/** The insets the reader's pages keep clear of (renderPageContent and the viewport pad their content by them). */
class PageSettings(insets: WindowInsets) : PaddingSpec(insets)
