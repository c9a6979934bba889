package unnamed

import androidx.compose.runtime.MutableState

/**
 * One of the root's states (MainRoot's ObservableState) seen as an ExportAction: reads and writes go to that state.
 * The novel detail hands the root's open novel, title and review states to ReaderSettingsLambda 0 this way.
 */
class StateLink(private val target: MutableState<Any?>) : ExportAction(null) {
    override var value: Any?
        get() = target.value
        set(value) { target.value = value }

    override fun component1(): Any? = target.value

    override fun component2(): (Any?) -> Unit = { target.value = it }
}
