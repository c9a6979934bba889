package unnamed

import androidx.compose.ui.layout.AlignmentLine

/** The empty alignment-line map a layout result reports (MeasureScope.layout's default). */
class NoAlignmentLines private constructor() : Map<AlignmentLine, Int> by emptyMap() {
    companion object {
        @JvmField val instance = NoAlignmentLines()
    }
}
