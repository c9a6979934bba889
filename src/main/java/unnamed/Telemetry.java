package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The analytics and crash reports of the legacy SAF import (SuspendTaskImpl kind 4): its events go to AppLogger's
 * analytics, its failures to AppLogger's crash log.
 */
public final class Telemetry {
    public static final AppLogger crashReporter = AppLogger.INSTANCE;

    private Telemetry() {
    }

    public static void logEvent(String name, Map<String, String> params) {
        AppLogger.logEvent(name, params);
    }

    /** A finished migration from [source]: its counts (imported, skipped, failed, scanned) and its result. */
    public static void logMigrationResult(int imported, int skipped, int failed, String source, String result, int scanned) {
        Map<String, String> params = new HashMap<>();
        params.put("source", source);
        params.put("result", result);
        params.put("imported", String.valueOf(imported));
        params.put("skipped", String.valueOf(skipped));
        params.put("failed", String.valueOf(failed));
        params.put("scanned", String.valueOf(scanned));
        logEvent("save_migration_result", params);
    }

    public static void logMigrationFailure(String source) {
        Map<String, String> params = new HashMap<>();
        params.put("source", source);
        params.put("result", "failed");
        logEvent("save_migration_result", params);
    }
}
