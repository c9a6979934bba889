package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** The alignment function of a spaced arrangement (CoroutineErrors) under the name the heatmap card uses. */
class ArrangementAlignment(kind: Byte) : Function2<Int, LayoutDirection, Int> by CoroutineErrors(kind)
