package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The download dialog's download button for [prompt]: the notice is cleared without recording the version as
 * dismissed (AccountSessionStore.flushPending(false)). The checker in src has no download.
 */
public final class UpdateDownloadAction implements Action {
    public final CoroutineScope scope;
    public final UpdateDownloadPrompt prompt;
    public final Context context;
    public final AppUpdateManager manager;

    public UpdateDownloadAction(CoroutineScope scope, UpdateDownloadPrompt prompt, Context context,
            AppUpdateManager manager) {
        this.scope = scope;
        this.prompt = prompt;
        this.context = context;
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        UpdateActionsKt.launchFlush(scope, manager, false);
        return Unit.INSTANCE;
    }
}
