package unnamed

import androidx.compose.ui.Alignment

/** A box alignment (Alignment) under the name the composables type it by (tb2.j). */
interface x80 : Alignment
