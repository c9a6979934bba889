package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainScreenContent's automatic update check (stateUpdateToggle): once per screen (the saved [checked] flag) and only
 * with the network up at start ([networkReady]), the update checker runs its throttled check
 * (AccountSessionStore.refresh(false)).
 */
class UpdateCheckEffect(
    @JvmField val kind: Byte,
    completion: Continuation<*>?,
    @JvmField val manager: AppUpdateManager?,
    @JvmField val checked: ObservableState,
    @JvmField val networkReady: Boolean,
) : EffectLambda() {
    override suspend fun run(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        stateUpdateToggle(networkReady, checked as MutableState<Boolean>, manager?.checker)
    }
}
