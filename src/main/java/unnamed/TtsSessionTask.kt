package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A merged suspend lambda LambdaTask launches: kind 1 (case 10) with a SpeechCommand, the TextToSpeechWrapper, the
 * settings and two states; kind 2 (the default case) with three states, the scope and the snackbar host. Neither
 * body is in the first commit; this stand-in keeps the values and does nothing.
 */
class TtsSessionTask private constructor(@JvmField val values: List<Any?>, @JvmField val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    constructor(command: SpeechCommand, tts: TextToSpeechWrapper, settings: AppSettings, state: MutableState<*>,
                state2: MutableState<*>, completion: Continuation<*>?, kind: Byte) :
        this(listOf(command, tts, settings, state, state2), kind)

    constructor(state: MutableState<*>, state2: MutableState<*>, scope: CoroutineScope, state3: MutableState<*>,
                snackbar: SnackbarHostState, completion: Continuation<*>?, kind: Byte) :
        this(listOf(state, state2, scope, state3, snackbar), kind)

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
