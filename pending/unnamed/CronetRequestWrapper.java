/*
 * Builds a finished-request record and sends it to every listener, each on that listener's own
 * executor. notifyAllExecutors copies the engine's registered listeners under the map's lock,
 * appends the optional main callback, and posts one NotifyTask per listener; all of them share one
 * CronetRequestWrapper. getMetrics logs a notice the first time it is called, then returns the
 * metrics held by the base.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import org.chromium.net.CronetException;
import org.chromium.net.RequestFinishedInfo;

public final class CronetRequestWrapper extends RequestBase {
    /**
     * Uses RequestBase's simple name, so log tags carry the base class name, prefixed with cn_.
     */
    public static final String tag = RequestBase.class.getSimpleName();
    public static boolean metricsWarningShown;

    public static void notifyAllExecutors(CronetEngineWrapper engineWrapper, String url, ArrayList originalCallbacks, ExecutorCallback mainCallback, int priority, RequestOutcome eventType, CronetException error) {
        CronetRequestWrapper info = new CronetRequestWrapper(url, originalCallbacks, new MetricsCollector(), priority, eventType, error);
        // Throws NullPointerException here when engineWrapper is null, before any listener is read
        // or posted.
        engineWrapper.getClass();
        ArrayList listeners = new ArrayList();
        Map map = engineWrapper.listeners;
        // Copying under the lock lets the loop below post tasks without holding the map's monitor.
        synchronized (map) {
            listeners.addAll(map.values());
        }
        if (mainCallback != null) {
            listeners.add(mainCallback);
        }
        int numListeners = listeners.size();
        for (int i = 0; i < numListeners; i++) {
            ExecutorCallback listener = (ExecutorCallback) listeners.get(i);
            try {
                listener.callback.getExecutor().execute(new NotifyTask(listener, false, info, (byte) 1));
            } catch (RejectedExecutionException e) {
                Log.e("cn_HttpEngineWrapper", "Exception posting task to executor", e);
            }
        }
    }

    public CronetRequestWrapper(String url, ArrayList callbacks, MetricsCollector metricsCollector, int priority, RequestOutcome eventType, CronetException exception) {
        super(url, callbacks, metricsCollector, priority, eventType, exception);
    }

    @Override
    public final RequestFinishedInfo.Metrics getMetrics() {
        // The flag is static and shared across instances, so once it is set later calls skip the
        // log.
        if (!metricsWarningShown) {
            Log.i("cn_" + tag, "RequestFinishedInfo.getMetrics() is unsupported when HttpEngineNativeProvider is used. The Metrics object will return null values.");
            metricsWarningShown = true;
        }
        return this.metrics;
    }
}
