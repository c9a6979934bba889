package unnamed;

import android.os.Bundle;
import android.util.Log;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.Map;

/**
 * The app's log: messages and errors go to logcat and, where Firebase is set up, to Crashlytics (log, custom keys,
 * non-fatal exceptions); events and user properties go to the analytics sink once one is set. Every call into
 * Firebase is best-effort, so a missing Firebase app never breaks the caller.
 */
public final class AppLogger {
    private static final String TAG = "Wenku8";

    public static final AppLogger INSTANCE = new AppLogger((byte) 0);
    /** Guards the one-time analytics set-up. */
    public static final AppLogger LOCK = new AppLogger((byte) 1);
    public static final AppLogger logger = INSTANCE;
    public static final AppLogger shared = INSTANCE;

    public static volatile boolean initialized;
    public static volatile AnalyticsSink analyticsSink;

    public final byte kind;

    public AppLogger(byte kind) {
        this.kind = kind;
    }

    public void info(String message) {
        Log.i(TAG, message);
        FirebaseCrashlytics crashlytics = crashlyticsOrNull();
        if (crashlytics != null) {
            crashlytics.log(message);
        }
    }

    public void error(String where, Throwable error) {
        Log.e(TAG, where, error);
        FirebaseCrashlytics crashlytics = crashlyticsOrNull();
        if (crashlytics != null) {
            crashlytics.log(where);
            crashlytics.recordException(error);
        }
    }

    public void logError(String where, Throwable error) {
        error(where, error);
    }

    public void setTag(String key, String value) {
        setCrashKey(key, value);
    }

    public void setCrashKey(String key, String value) {
        FirebaseCrashlytics crashlytics = crashlyticsOrNull();
        if (crashlytics != null) {
            crashlytics.setCustomKey(key, value);
        }
    }

    /** Logs an analytics event with string parameters. */
    public static void logEvent(String name, Map<String, String> params) {
        Log.d(TAG, "event " + name + " " + params);
        AnalyticsSink sink = analyticsSink;
        if (sink == null) {
            return;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        try {
            sink.logEvent(name, bundle);
        } catch (Throwable ignored) {
            // analytics is best-effort
        }
    }

    /** Logs the outcome of a cloud bookshelf sync: its trigger (manual or auto) and its result. */
    public static void log(String trigger, String result) {
        logEvent("bookshelf_sync", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("trigger", trigger), new kotlin.Pair<>("result", result)));
    }

    public static void setProperty(String name, String value) {
        AnalyticsSink sink = analyticsSink;
        if (sink == null) {
            return;
        }
        try {
            sink.setUserProperty(name, value);
        } catch (Throwable ignored) {
            // analytics is best-effort
        }
    }

    private static FirebaseCrashlytics crashlyticsOrNull() {
        try {
            return FirebaseCrashlytics.getInstance();
        } catch (Throwable notSetUp) {
            return null;
        }
    }
}
