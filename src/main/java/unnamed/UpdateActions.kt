package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The update dialogs' common step: in [scope], clear the pending notice, recording it as dismissed if [record]. */
fun launchFlush(scope: CoroutineScope, manager: AppUpdateManager, record: Boolean): Unit {
    scope.launch { manager.checker.flushPending(record) }
}
