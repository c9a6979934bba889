package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue

/** The heatmap day picked on the reading footprint (its epoch day; none at first), which the heatmap's cells set. */
class FootprintSelection {
    var selectedDay by mutableLongStateOf(Long.MIN_VALUE)
}
