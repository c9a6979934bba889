package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The countdown that SheetCoroutine's countdownTask runs (no file of the first commit holds it): its UI state, how
 * many countdowns have finished, whether one runs, and the session and listener it ends and tells when it is done.
 */
class CountdownViewModel(val session: Session, val listener: Listener) {
    val uiState = MutableStateFlow(CountdownUiState())
    var runCount = 0L
    var isRunning = false

    fun interface Session {
        fun end()
    }

    fun interface Listener {
        fun onFinished()
    }
}
