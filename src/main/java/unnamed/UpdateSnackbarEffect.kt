package unnamed

import androidx.compose.material3.SnackbarDuration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainScreenContent's ready-to-install snackbar: while [show], the snackbar says [message] with the [action] (restart
 * and install) until the user answers.
 */
class UpdateSnackbarEffect(
    @JvmField val show: Boolean,
    @JvmField val controller: SnackbarController,
    @JvmField val message: String,
    @JvmField val action: String,
    @JvmField val manager: AppUpdateManager?,
    completion: Continuation<*>?,
) : EffectLambda() {
    override suspend fun run(scope: CoroutineScope) {
        if (!show) return
        controller.hostState.showSnackbar(message, action, false, SnackbarDuration.Indefinite)
    }
}
