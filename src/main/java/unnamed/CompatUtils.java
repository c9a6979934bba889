/*
 * Static Android compatibility helpers, many wrapping platform calls that need API 33 or later,
 * plus two larger routines. getTtsEngines gathers installed text-to-speech engines and the
 * configured default from PackageManager and settings, turning every failure into an empty
 * fallback rather than an exception. getSameUidProcesses and getCurrentProcessInfo read running
 * processes for this app's uid and pick the entry for the current pid, falling back to a name read
 * by SDK level. Back-navigation helpers register, wrap and unregister BackCallback objects on an
 * OnBackInvokedDispatcher, always with the value 1000000.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.LocaleManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import android.widget.AbsListView;
import com.google.firebase.sessions.ProcessDetails;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.ui.geometry.Rect;

public abstract class CompatUtils {

    public static Context appContext;

    /**
     * Casts the dispatcher, so an argument that is not an OnBackInvokedDispatcher throws
     * ClassCastException; it behaves the same as unregisterBackCallback.
     */
    public static void unregisterBackCallbackLegacy(Object dispatcher, BackCallback callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(callback);
    }

    public static boolean isSdkSandbox() {
        // The SDK check short-circuits, so Process.isSdkSandbox, added in API 33, is only called
        // where it exists; older devices report false.
        return Build.VERSION.SDK_INT >= 33 && android.os.Process.isSdkSandbox();
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver,
                                                IntentFilter filter, int flags) {
        // The overload taking flags exists from API 26; below that the flags are dropped and the
        // receiver is registered with no permission and the default handler.
        if (Build.VERSION.SDK_INT >= 26) {
            return context.registerReceiver(receiver, filter, null, null, flags);
        }
        return context.registerReceiver(receiver, filter, null, null);
    }

    /**
     * Appends the plugin registered under id to ordered, at most once per package: the id goes
     * through StringUtils.Q0 first, an empty result or a key absent from enabled is skipped, and
     * ids.add returning false for an already-seen packageName blocks duplicates. For example, ids
     * "a" then "a" add the plugin for "a" once.
     */
    public static final void addUniqueEntry(LinkedHashMap<String, TtsEngineInfo> enabled, HashSet<String> ids,
                                            ArrayList<TtsEngineInfo> ordered, String id) {
        String key = StringUtils.Q0(id).toString();
        if (key.length() != 0) {
            TtsEngineInfo plugin = enabled.get(key);
            if (plugin != null && ids.add(plugin.packageName)) {
                ordered.add(plugin);
            }
        }
    }

    public static List getTtsEngines(Context context) {
        // getClass() acts as a null check, throwing NullPointerException on a null context before
        // any work.
        context.getClass();
        PackageManager packageManager = context.getPackageManager();
        Object valueOrNull;
        try {
            // A null setting becomes an empty string, and a thrown error is held as Result.Failure
            // and then also mapped to an empty string, so defaultEngine is never null.
            String setting = Settings.Secure.getString(context.getContentResolver(), "tts_default_synth");
            valueOrNull = StringUtils.Q0(setting == null ? "" : setting).toString();
        } catch (Throwable e) {
            valueOrNull = new Result.Failure(e);
        }
        String defaultEngine = (String) (valueOrNull instanceof Result.Failure ? "" : valueOrNull);
        packageManager.getClass();
        // Packages that also answer the reader's own TTS plugin action
        HashSet moreIntent = new HashSet<>();
        Intent pluginIntent = new Intent("org.example.reader.action.TTS_PLUGIN_V1");
        // Service and activity queries sit in separate try blocks, so a failure in one still lets
        // the other add packages; a failure keeps whatever was gathered before it.
        try {
            List<ResolveInfo> resolveInfos;
            if (Build.VERSION.SDK_INT >= 33) {
                resolveInfos = packageManager.queryIntentServices(pluginIntent, PackageManager.ResolveInfoFlags.of(0L));
            } else {
                resolveInfos = packageManager.queryIntentServices(pluginIntent, 0);
            }
            resolveInfos.getClass();
            for (ResolveInfo info : resolveInfos) {
                ServiceInfo serviceInfo = info.serviceInfo;
                String packageName;
                String pkg;
                // Entries with no serviceInfo, no packageName, or an empty name after
                // StringUtils.Q0 are skipped.
                if (serviceInfo == null || (packageName = serviceInfo.packageName) == null
                        || (pkg = StringUtils.Q0(packageName).toString()) == null || pkg.length() <= 0) {
                    pkg = null;
                }
                if (pkg != null) {
                    moreIntent.add(pkg);
                }
            }
        } catch (Throwable e) {
        }

        try {
            List<ResolveInfo> activities;
            if (Build.VERSION.SDK_INT >= 33) {
                activities = packageManager.queryIntentActivities(pluginIntent, PackageManager.ResolveInfoFlags.of(0L));
            } else {
                activities = packageManager.queryIntentActivities(pluginIntent, 0);
            }
            activities.getClass();
            for (ResolveInfo info : activities) {
                ActivityInfo activityInfo = info.activityInfo;
                String packageName;
                String pkg;
                if (activityInfo == null || (packageName = activityInfo.packageName) == null
                        || (pkg = StringUtils.Q0(packageName).toString()) == null || pkg.length() <= 0) {
                    pkg = null;
                }
                if (pkg != null) {
                    moreIntent.add(pkg);
                }
            }
        } catch (Throwable e) {
        }

        Object engines;
        try {
            Intent ttsIntent = new Intent("android.intent.action.TTS_SERVICE");
            // If this query throws, installed falls back to EmptyList.INSTANCE.
            if (Build.VERSION.SDK_INT >= 33) {
                engines = packageManager.queryIntentServices(ttsIntent, PackageManager.ResolveInfoFlags.of(0L));
            } else {
                engines = packageManager.queryIntentServices(ttsIntent, 0);
            }
        } catch (Throwable e) {
            engines = new Result.Failure(e);
        }

        List installed = (List) (engines instanceof Result.Failure ? EmptyList.INSTANCE : engines);
        LinkedHashMap enabled = new LinkedHashMap<>();

        // Only the first ResolveInfo seen for each package is used, since later ones are skipped
        // by containsKey, and the LinkedHashMap keeps discovery order.
        for (ResolveInfo info : (List<ResolveInfo>) installed) {
            ServiceInfo serviceInfo = info.serviceInfo;
            String packageName;
            String pkg;
            if (serviceInfo != null && (packageName = serviceInfo.packageName) != null) {
                pkg = StringUtils.Q0(packageName).toString();
            } else {
                pkg = null;
            }
            if (pkg == null) {
                pkg = "";
            }
            if (pkg.length() != 0 && !enabled.containsKey(pkg)) {
                Object label;
                try {
                    // A failing label lookup yields an empty label instead of dropping the engine.
                    label = info.loadLabel(packageManager).toString();
                } catch (Throwable e) {
                    label = new Result.Failure(e);
                }
                if (label instanceof Result.Failure) {
                    label = "";
                }
                // Each engine is flagged as the default when its package equals the setting, and
                // as a plugin when it also answered the plugin intent.
                enabled.put(pkg, TtsEngineCatalog.resolveEngine(pkg, (String) label, pkg.equals(defaultEngine), moreIntent.contains(pkg)));
            }
        }

        // A default engine that did not answer the TTS_SERVICE query is still listed, but only
        // when getPackageInfo succeeds; a missing package throws, maps to FALSE and is left out.
        // Example: setting "p" installed without the service adds one entry for "p" marked
        // default.
        if (defaultEngine.length() > 0 && !enabled.containsKey(defaultEngine)) {
            Object isInstalled;
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    packageManager.getPackageInfo(defaultEngine, PackageManager.PackageInfoFlags.of(0L));
                } else {
                    packageManager.getPackageInfo(defaultEngine, 0);
                }
                isInstalled = Boolean.TRUE;
            } catch (Throwable e) {
                isInstalled = new Result.Failure(e);
            }

            if ((Boolean) (isInstalled instanceof Result.Failure ? Boolean.FALSE : isInstalled)) {
                Object appLabel;
                try {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(defaultEngine, 0);
                    applicationInfo.getClass();
                    // The application label is used because no ResolveInfo exists for this
                    // package; a failure gives an empty label.
                    appLabel = packageManager.getApplicationLabel(applicationInfo).toString();
                } catch (Throwable e) {
                    appLabel = new Result.Failure(e);
                }
                String label = (String) (appLabel instanceof Result.Failure ? "" : appLabel);
                enabled.put(defaultEngine, TtsEngineCatalog.resolveEngine(defaultEngine, label, true, moreIntent.contains(defaultEngine)));
            }
        }

        Collection values = enabled.values();
        values.getClass();
        // The engines, in insertion order, are passed with a list of three Voice2 objects built
        // from bytes 27, 28 and 29 to CollectionUtils.E0, whose result is returned.
        return CollectionUtils.E0((Iterable) values, ListFactory.h(
                new Voice2((byte) 27), new Voice2((byte) 28), new Voice2((byte) 29)));
    }

    public static OnBackInvokedDispatcher getToolbarBackDispatcher(Toolbar toolbar) {
        return toolbar.findOnBackInvokedDispatcher();
    }

    /**
     * Returns this app's uid's running processes as ProcessDetails. The last field is true only
     * for a process whose name equals the application's process name. If ActivityManager is
     * missing or returns a null list, the input falls back to EmptyList.INSTANCE.
     */
    public static ArrayList getSameUidProcesses(Context context) {
        context.getClass();
        int uid = context.getApplicationInfo().uid;
        String ownProcess = context.getApplicationInfo().processName;
        Object activeManager = context.getSystemService("activity");
        ActivityManager activityManager;
        if (activeManager instanceof ActivityManager) {
            activityManager = (ActivityManager) activeManager;
        } else {
            activityManager = null;
        }

        List list;
        if (activityManager == null || (list = activityManager.getRunningAppProcesses()) == null) {
            list = EmptyList.INSTANCE;
        }

        ArrayList nonNull = new ArrayList<>();
        for (Object element : (Iterable) list) {
            if (element != null) {
                nonNull.add(element);
            }
        }

        ArrayList sameUid = new ArrayList<>();
        for (Object element : nonNull) {
            // Processes of other uids are dropped before mapping, so only this app's uid appears
            // in the result.
            if (((ActivityManager.RunningAppProcessInfo) element).uid == uid) {
                sameUid.add(element);
            }
        }

        // CollectionUtils2.b0 supplies the initial capacity of the result list.
        ArrayList result = new ArrayList<>(CollectionUtils2.b0(sameUid, 10));
        for (Object element : sameUid) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) element;
            String processName = info.processName;
            // A null processName throws NullPointerException here, ending the whole call.
            processName.getClass();
            int pid = info.pid;
            int importance = info.importance;
            boolean isRoot = ObjectsUtil.m(info.processName, ownProcess);
            result.add(new ProcessDetails(processName, pid, importance, isRoot));
        }
        return result;
    }

    public static ProcessDetails getCurrentProcessInfo(Context context) {
        context.getClass();
        int pid = android.os.Process.myPid();
        ArrayList processes = getSameUidProcesses(context);
        ProcessDetails best = null;
        // Takes the first entry whose pid matches; later entries with the same pid are ignored.
        for (Object element : processes) {
            if (((ProcessDetails) element).getPid() == pid) {
                best = (ProcessDetails) element;
                break;
            }
        }

        // No match happens when the running list is empty or lacks this pid; the name is then read
        // by SDK level, with importance 0 and the last flag false.
        if (best == null) {
            int sdk = Build.VERSION.SDK_INT;
            String processName;
            // Process.myProcessName is only called above API 33, so API 33 itself takes the
            // Application.getProcessName path. Example: SDK 30 with a non-null name uses it; SDK
            // 27, or a null name, falls to ProcessNameReader.read, and a null there gives an empty
            // string.
            if (sdk > 33) {
                processName = android.os.Process.myProcessName();
                processName.getClass();
            } else if (sdk < 28 || (processName = Application.getProcessName()) == null) {
                processName = ProcessNameReader.read();
                if (processName == null) {
                    processName = "";
                }
            }
            best = new ProcessDetails(processName, pid, 0, false);
        }

        return best;
    }

    public static OnBackInvokedDispatcher getActivityBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static PackageInfo getOwnPackageInfo(PackageManager manager, Context context) throws PackageManager.NameNotFoundException {
        // PackageInfoFlags is an API 33 type, so this overload needs API 33; an unknown package
        // name throws NameNotFoundException.
        return manager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(Bundle bundle, String key, Class clazz) {
        // The class-typed getParcelable overload requires API 33.
        return bundle.getParcelable(key, clazz);
    }

    public static Object[] getParcelableArrayCompat(String key, Bundle bundle) {
        return bundle.getParcelableArray(key, Parcelable.class);
    }

    public static String getUniqueIdCompat(AccessibilityNodeInfo node) {
        return node.getUniqueId();
    }

    public static final BoringLayout.Metrics checkBoring(CharSequence text, TextPaint paint,
                                                         TextDirectionHeuristic heuristic) {
        // Passing true enables fallback line spacing and a null metrics argument lets isBoring
        // allocate new metrics; it returns null when the text cannot use a BoringLayout.
        return BoringLayout.isBoring(text, paint, heuristic, true, (BoringLayout.Metrics) null);
    }

    public static final boolean isBoringFallbackLineSpacing(BoringLayout textLayout) {
        return textLayout.isFallbackLineSpacingEnabled();
    }

    public static final boolean isStaticFallbackLineSpacing(StaticLayout textLayout) {
        return textLayout.isFallbackLineSpacingEnabled();
    }

    public static boolean isChildSelectionEnabled(AbsListView group) {
        return group.isSelectedChildViewEnabled();
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo node) {
        return node.isTextSelectable();
    }

    public static LocaleList getAppLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setAppLocales(Object localeManager, LocaleList list) {
        ((LocaleManager) localeManager).setApplicationLocales(list);
    }

    public static final void withBackDispatcher(View source,
                                                BackCallbackHost store,
                                                Function1 block) {
        // findOnBackInvokedDispatcher returns null when the view has no dispatcher, and then
        // nothing is attached or invoked.
        OnBackInvokedDispatcher dispatcher = source.findOnBackInvokedDispatcher();
        if (dispatcher != null) {
            BackDispatcherCompat wrapper = new BackDispatcherCompat(dispatcher, 1000000);
            // The wrapper is attached to the store before block runs, so the block works with a
            // wrapper that is already stored.
            store.attach(wrapper);
            block.invoke(wrapper);
        }
    }

    public static BackCallback createBackCallback(Object dispatcher, Function0 onBack) {
        // The callback is registered before it is returned, so the caller holds the handle needed
        // later for unregisterBackCallback.
        BackCallback callback = new BackCallback(onBack, (byte) 0);
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, callback);
        return callback;
    }

    public static final void applyEditorBoundsInfo(CursorAnchorInfo.Builder builder,
                                                   Rect bounds) {
        // The same bounds serve as both editor and handwriting bounds, each converted separately
        // to a RectF.
        builder.setEditorBoundsInfo(TextLayoutFactory.newEditorBoundsInfoBuilder()
                .setEditorBounds(RectHelper_androidKt.toAndroidRectF(bounds))
                .setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(bounds))
                .build());
    }

    public static final void applyEditorBoundsInfoLegacy(CursorAnchorInfo.Builder builder,
                                                         Rect bounds) {
        // Builds exactly the same EditorBoundsInfo as applyEditorBoundsInfo.
        builder.setEditorBoundsInfo(TextLayoutFactory.newEditorBoundsInfoBuilder()
                .setEditorBounds(RectHelper_androidKt.toAndroidRectF(bounds))
                .setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(bounds))
                .build());
    }

    public static final void setLineBreakConfig(StaticLayout.Builder builder,
                                                int lineBreakStyle, int lineBreakWordStyle) {
        // Both line break settings reach the builder together through one built LineBreakConfig.
        builder.setLineBreakConfig(TextLayoutFactory.newLineBreakConfigBuilder()
                .setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle)
                .build());
    }

    public static void setChildSelectionEnabled(AbsListView group, boolean enabled) {
        group.setSelectedChildViewEnabled(enabled);
    }

    public static void beginStylusHandwriting(InputMethodManager manager, View view) {
        // startStylusHandwriting exists from API 33.
        manager.startStylusHandwriting(view);
    }

    /**
     * Registers an existing callback; unregistering needs the same dispatcher and callback
     * objects.
     */
    public static void registerBackCallback(Object dispatcher, BackCallback callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, callback);
    }

    public static void unregisterBackCallback(Object dispatcher, BackCallback callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(callback);
    }
}
