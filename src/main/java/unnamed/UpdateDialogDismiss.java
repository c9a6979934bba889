package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The update dialogs' dismiss (kind 0 the update-available dialog, kind 1 the download dialog): in the screen's scope
 * the pending notice is cleared and its version recorded as dismissed (AccountSessionStore.flushPending(true)).
 */
public final class UpdateDialogDismiss implements Action {
    public final CoroutineScope scope;
    public final AppUpdateManager manager;
    public final byte kind;

    public UpdateDialogDismiss(CoroutineScope scope, AppUpdateManager manager, byte kind) {
        this.scope = scope;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        UpdateActionsKt.launchFlush(scope, manager, true);
        return Unit.INSTANCE;
    }
}
