package unnamed;

import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.savedstate.SavedStateRegistry;

/**
 * The saved-state provider "androidx:appcompat" that AppCompatActivity's set-up registers (inlined into
 * MainActivity's constructor). MainActivity runs on ComponentActivity under a platform theme, with no AppCompat
 * delegate, so the state it saves is the delegate's: nothing beyond the bundle itself.
 */
public final class AppCompatSavedStateCallback implements SavedStateRegistry.SavedStateProvider {
    public final ComponentActivity activity;

    public AppCompatSavedStateCallback(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
