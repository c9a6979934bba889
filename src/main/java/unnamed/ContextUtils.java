package unnamed;

import android.app.Activity;
import android.content.Context;

/** The minifier's holder of TaskLambda's context helper; findActivity hands on to ComposeCallbacks' findActivity. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Activity findActivity(Context context) {
        return ComposeCallbacks.findActivity(context);
    }
}
