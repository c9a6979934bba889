package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Two of MainScreenContent's update effects: the first (destination, badge flag, selected tab) runs when the
 * destination, the tab or the update badge changes; kind 3 (the pending prompt, onRetry, whether the prompt may show)
 * when the prompt or its chance to show changes. The first commit does not contain their bodies and no caller shows
 * what they do, so both do nothing.
 */
class UpdatePromptEffect private constructor(
    @JvmField val kind: Byte,
    @JvmField val manager: AppUpdateManager?,
    @JvmField val destination: Destination?,
    @JvmField val badge: Boolean,
    @JvmField val selectedTab: ObservableState?,
    @JvmField val prompt: UpdatePrompt?,
    @JvmField val onRetry: Action?,
    @JvmField val showPrompt: Boolean,
) : EffectLambda() {
    constructor(manager: AppUpdateManager?, destination: Destination, badge: Boolean, selectedTab: ObservableState,
        completion: Continuation<*>?) : this(0, manager, destination, badge, selectedTab, null, null, false)

    constructor(kind: Byte, completion: Continuation<*>?, manager: AppUpdateManager?, prompt: UpdatePrompt?,
        onRetry: Action, showPrompt: Boolean) : this(kind, manager, null, false, null, prompt, onRetry, showPrompt)

    override suspend fun run(scope: CoroutineScope) {
    }
}
