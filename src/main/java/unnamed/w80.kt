package unnamed

import androidx.compose.ui.Alignment

/** A vertical alignment (Alignment.Vertical) under the name the composables type it by (tb2.l). */
interface w80 : Alignment.Vertical
