package unnamed

import androidx.compose.runtime.MutableState

/** An on/off value with its label, drawn as a switch row (SwitchedComposable kind 12, ContextChecks.render). */
class ToggleState(@JvmField val label: String, @JvmField val checked: MutableState<Boolean>)
