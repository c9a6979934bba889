package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The update-available dialog's update button (its argument: update now): the notice is cleared without recording
 * the version as dismissed (AccountSessionStore.flushPending(false)). The checker in src has no package to install.
 */
public final class UpdateInstallAction implements Action2 {
    public final CoroutineScope scope;
    public final Context context;
    public final AppUpdateManager manager;
    public final byte kind;

    public UpdateInstallAction(CoroutineScope scope, Context context, AppUpdateManager manager, byte kind) {
        this.scope = scope;
        this.context = context;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object updateNow) {
        UpdateActionsKt.launchFlush(scope, manager, false);
        return Unit.INSTANCE;
    }
}
