package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The shelf's selection (the selected aids) as its cards and their actions take it: a MutableState of a set. */
interface ShelfState : MutableState<Any?> {
    companion object {
        /** A selection holding [ids]. */
        @JvmStatic fun of(ids: Set<Int>): ShelfState = object : ShelfState, MutableState<Any?> by mutableStateOf(ids) {}
    }
}
