package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A layout's measure policy under the name the composables type it by (NamedMeasurePolicy gives one). */
interface eu0 : MeasurePolicy
