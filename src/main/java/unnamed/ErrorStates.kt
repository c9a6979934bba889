package unnamed

import androidx.compose.runtime.MutableState

/** Sets a screen's error flag (ContextLoadCoroutine, FlagCallback, ErrorCallback). */
object ErrorStates {
    @JvmStatic
    fun setError(state: MutableState<Boolean>, error: Boolean) {
        state.value = error
    }
}
