package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

// LayoutRefreshContinuation names Compose's density, states and the list's scroll calls in its own words; each name
// here stands for the type or member it gives (its scrollAction is the list's LazyListState).

typealias ScreenDensity = Density
typealias ObservableValue = MutableState<Any?>

/** [dp] in pixels. */
fun Density.toPx(dp: Float): Float = dp * density

fun MutableState<Any?>.getValue(): Any? = value
fun MutableState<Any?>.setValue(newValue: Any?) {
    value = newValue
}

suspend fun LazyListState.animate(index: Int, offset: Int) = animateScrollToItem(index, offset)
suspend fun LazyListState.scroll(index: Int, offset: Int) = scrollToItem(index, offset)
