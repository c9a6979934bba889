package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * A view that handles an ActionRequest with its Activity (SuspendCaseLambda's last case, which passes null when the
 * view's context is not an Activity; no other first-commit file names it), and its default flags.
 */
public interface OptionsView {
    int DEFAULT_FLAGS = 0;

    Context getContext();

    void handleAction(ActionRequest request, Activity activity);
}
