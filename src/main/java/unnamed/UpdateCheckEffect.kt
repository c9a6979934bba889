package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainScreenContent's automatic update check: once per screen (the saved [checked] flag) and only with the network up
 * at start ([networkReady]), the update checker runs its throttled check (AccountSessionStore.refresh(false)).
 */
class UpdateCheckEffect(
    @JvmField val kind: Byte,
    completion: Continuation<*>?,
    @JvmField val manager: AppUpdateManager?,
    @JvmField val checked: ObservableState,
    @JvmField val networkReady: Boolean,
) : EffectLambda() {
    override suspend fun run(scope: CoroutineScope) {
        if (manager == null || !networkReady || checked.value == true) return
        checked.value = true
        manager.checker.refresh(false)
    }
}
