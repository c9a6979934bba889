/*
 * Static forwarder of named analytics events; AppLogger.logEvent writes each to logcat and sends
 * it on once a sink is set.
 */
package unnamed;

import java.util.Map;

/** Analytics events, as AppLogger.logEvent. */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String name, Map<String, String> params) {
        AppLogger.logEvent(name, params);
    }
}
