package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows [message] in the snackbar host (SwitchingAction case 14, the sleep timer's note; kind 4). */
class MessageTask(
    @JvmField val host: SnackbarHostState,
    @JvmField val message: String,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : EffectLambda() {
    override suspend fun run(scope: CoroutineScope) {
        host.showSnackbar(message)
    }
}
