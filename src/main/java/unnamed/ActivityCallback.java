package unnamed;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * The context-available listener of AppCompatActivity's set-up (inlined into MainActivity's constructor): once the
 * activity has a context it takes back the "androidx:appcompat" state saved by AppCompatSavedStateCallback, as the
 * delegate's onCreate does; with no AppCompat delegate there is nothing more to install.
 */
public final class ActivityCallback implements OnContextAvailableListener {
    public final ComponentActivity activity;

    public ActivityCallback(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
    }
}
