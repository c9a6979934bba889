package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** NetworkRepository.load's callback for a load that brought nothing: sets the error flag in the screen's scope. */
class FlagCallback(
    private val scope: CoroutineScope,
    private val errorState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        scope.launch { ErrorStates.setError(errorState, true) }
    }
}
