package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** NetworkRepository.load's failure callback: sets the error flag and puts the error's text in the page state. */
class ErrorCallback(
    private val scope: CoroutineScope,
    private val errorState: MutableState<Boolean>,
    private val pageState: MutableState<Any?>,
    private val kind: Int,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        scope.launch {
            ErrorStates.setError(errorState, true)
            pageState.value = error.message ?: error.toString()
        }
    }
}
