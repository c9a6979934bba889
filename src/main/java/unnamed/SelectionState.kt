package unnamed

import androidx.compose.ui.state.ToggleableState

/**
 * A tri-state checkbox's state (ToggleableState, an enum) under the name CleanBookLambda types it by: a book's or a
 * volume's chapters all, some or none selected (AppUtils.selectionState); ReaderSettingsKt.stateCheckbox draws it.
 */
class SelectionState(@JvmField val state: ToggleableState)
