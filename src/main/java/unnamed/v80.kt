package unnamed

import androidx.compose.ui.Alignment

/** A horizontal alignment (Alignment.Horizontal) under the name the composables type it by (tb2.n). */
interface v80 : Alignment.Horizontal
