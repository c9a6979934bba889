package unnamed;

import android.os.Bundle;

/**
 * Callback for a named event carrying a bundle of data.
 */
public interface BundleEventListener {
    /**
     * The keys in eventData depend on eventName; this interface fixes no schema.
     */
    void onEvent(String eventName, Bundle eventData);
}
