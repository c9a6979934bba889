/*
 * A flow collector that copies app settings into crash reporting and analytics. The shared
 * VALUE_OF_ALL_SETTINGS instance (kind 0) expects a list of at least six strings, while
 * LOGIN_STATE, like any other kind, expects a Boolean. emit never suspends and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class SettingsCollector implements FlowCollector {
    public static final SettingsCollector VALUE_OF_ALL_SETTINGS =
            new SettingsCollector((byte) 0);
    public static final SettingsCollector LOGIN_STATE =
            new SettingsCollector((byte) 1);

    public final byte kind;

    public SettingsCollector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (kind == 0) {
            // Records the reader settings as crash keys and user properties
            List list = (List) value;
            // Positions 0 to 3 feed the language, theme, reader mode and column keys, while 4 and
            // 5 go through Boolean.parseBoolean, so only "true", in any case, gives true, and null
            // gives false.
            String arg0 = (String) list.get(0);
            String arg1 = (String) list.get(1);
            String arg2 = (String) list.get(2);
            String arg3 = (String) list.get(3);
            boolean arg4 = Boolean.parseBoolean((String) list.get(4));
            boolean arg5 = Boolean.parseBoolean((String) list.get(5));

            AppLogger.shared.setCrashKey("language", arg0);
            AppLogger.shared.setCrashKey("theme_mode", arg1);
            AppLogger.shared.setCrashKey("reader_mode", arg2);
            AppLogger.shared.setCrashKey("reader_columns", arg3);

            // The Crashlytics call is skipped when no instance is available, and any exception it
            // throws is swallowed, so reporting problems never stop the collector.
            ResultBox localTypedHolder = AppLogger.shared.crashlytics();
            if (localTypedHolder != null) {
                try {
                    ((FirebaseCrashlytics) localTypedHolder.value)
                            .setCustomKey("auto_routing", arg5);
                } catch (Throwable ignored) {
                }
            }

            // These getClass calls throw NullPointerException for a null entry before any user
            // property is set, after the crash keys above are already written.
            arg0.getClass();
            arg1.getClass();
            arg2.getClass();
            arg3.getClass();
            AppLogger.setProperty("app_language", arg0);
            AppLogger.setProperty("theme_mode", arg1);
            AppLogger.setProperty("reader_turn_mode", arg2);
            AppLogger.setProperty("reader_column_mode", arg3);
            // Position 4 is stored as the text "true" or "false", and the distribution channel is
            // always the fixed value "default".
            AppLogger.setProperty("eink_mode", String.valueOf(arg4));
            AppLogger.setProperty("distribution_channel", "default");

            return Unit.INSTANCE;
        } else {
            // Login state as a crash key
            boolean loggedIn = ((Boolean) value).booleanValue();
            ResultBox localTypedHolder = AppLogger.shared.crashlytics();
            if (localTypedHolder != null) {
                try {
                    ((FirebaseCrashlytics) localTypedHolder.value).setCustomKey(
                            "logged_in", loggedIn);
                } catch (Throwable ignored) {
                }
            }
            return Unit.INSTANCE;
        }
    }
}
