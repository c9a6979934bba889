/*
 * Consumer that queues one crash-report file name for upload in a given session. It logs the
 * request, then hands an enqueue task with the configured priority to the coordinator's platform
 * upload queue.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.util.function.Consumer;

public final class SessionFileUploader implements Consumer {
    public final UploadCoordinator owner;
    public final String sessionId;
    public final UploadConfig config;

    public SessionFileUploader(UploadCoordinator owner, String sessionId, UploadConfig config) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.config = config;
    }

    @Override
    public final void accept(Object obj) {
        String fileName = (String) obj;
        String sessionId = this.sessionId;
        Log.i("FirebaseCrashlytics", StringFormat.concat4("Queueing ", fileName, " for upload for session: ", sessionId), (Throwable) null);
        PlatformUploadQueue uploadQueue = this.owner.uploadQueue;
        byte priority = this.config.priority;
        // Queueing happens only on API level 37 or higher and only when the queue reports support;
        // otherwise the file is just logged.
        if (Build.VERSION.SDK_INT >= 37 && PlatformUploadQueue.isSupported(uploadQueue.context)) {
            ((Boolean) uploadQueue.execute(new EnqueueFileTask(uploadQueue, fileName, sessionId, priority))).getClass();
        }
    }
}
