package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Minified holder: a MutableStateFlow (BannerAdPreloader's ready count per placement) and its setter update(_, value). */
object FlowFactory {
    fun create(value: Int): MutableStateFlow<Int> = MutableStateFlow(value)
}

fun MutableStateFlow<Int>.update(unused: Any?, value: Int) {
    this.value = value
}
