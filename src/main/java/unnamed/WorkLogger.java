/*
 * Gives static access to WorkManager's shared Logger through get().
 */
package unnamed;

import androidx.work.Logger;

/** Minified holder: WorkManager's Logger. */
public final class WorkLogger {
    private WorkLogger() {
    }

    public static Logger get() {
        return Logger.get();
    }
}
