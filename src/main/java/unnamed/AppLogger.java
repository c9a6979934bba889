package unnamed;

import android.os.Bundle;
import android.util.Log;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.io.File;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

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

    /*
     * The minifier also folded Compose's layout-node setters into this holder (the inlined Layout hands them to
     * the node updater); they are the ones of NodeSetters under the names the composables use.
     */
    public static final Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
    public static final Function2 SET_MEASURE_POLICY = NodeSetters.setMeasurePolicy;
    public static final Function2 measurePolicySetter = NodeSetters.setMeasurePolicy;
    public static final Function2 providers = NodeSetters.setMeasurePolicy;
    public static final Function2 POLICY_KEY = NodeSetters.setMeasurePolicy;
    public static final Function2 setCompositionLocalMap = NodeSetters.setLocals;
    public static final Function2 SET_LOCAL_MAP = NodeSetters.setLocals;
    public static final Function2 localsSetter = NodeSetters.setLocals;
    public static final Function2 locals = NodeSetters.setLocals;
    public static final Function2 SCOPE_KEY = NodeSetters.setLocals;
    public static final Function2 setCompositeKeyHash = NodeSetters.setCompositeHash;
    public static final Function2 SET_KEY_HASH = NodeSetters.setCompositeHash;
    public static final Function2 keyHashSetter = NodeSetters.setCompositeHash;
    public static final Function2 hash = NodeSetters.setCompositeHash;
    public static final Function2 HASH_KEY = NodeSetters.setCompositeHash;
    public static final Function2 setModifier = NodeSetters.setModifier;
    public static final Function2 SET_MODIFIER = NodeSetters.setModifier;
    public static final Function2 modifierSetter = NodeSetters.setModifier;
    public static final Function2 modifier = NodeSetters.setModifier;
    public static final Function2 MODIFIER_KEY = NodeSetters.setModifier;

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

    /** A preferences DataStore in the file the function gives, run in the scope (folded into this holder too). */
    public static DataStore<Preferences> createLazy(CoroutineScope scope, Function0<? extends File> produceFile) {
        return PreferenceDataStoreFactory.INSTANCE.create(null, CollectionsKt.emptyList(), scope, produceFile);
    }

    /** Crashlytics boxed (SettingsCollector's TypedHolder), or null where Firebase is not set up. */
    public ResultBox<FirebaseCrashlytics> crashlytics() {
        FirebaseCrashlytics crashlytics = crashlyticsOrNull();
        return crashlytics != null ? new ResultBox<>(crashlytics) : null;
    }

    private static FirebaseCrashlytics crashlyticsOrNull() {
        try {
            return FirebaseCrashlytics.getInstance();
        } catch (Throwable notSetUp) {
            return null;
        }
    }

    /** The app theme's colours (ThemeLocals.THEME) in a composition, for the composables that read them here. */
    public static ThemeColors colors(androidx.compose.runtime.Composer composer) {
        return ((ThemeValues) composer.consume(ThemeLocals.THEME)).colors;
    }

    /** The app theme's text styles (ThemeLocals.THEME) in a composition. */
    public static ThemeTypography typography(androidx.compose.runtime.Composer composer) {
        return ((ThemeValues) composer.consume(ThemeLocals.THEME)).typography;
    }

    /** A non-fatal error where it happened (the crash reporter's record), as error. */
    public void record(String where, Throwable error) {
        error(where, error);
    }
}
