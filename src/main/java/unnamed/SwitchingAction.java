/*
 * Bundles many unrelated no-argument UI callbacks behind one Action. Each constructor stores up to
 * four objects plus a branch code, and invoke() switches on that code and casts the slots to the
 * types that case expects. The cases cover a double-back-press exit, tab reselection, state
 * resets, animation restarts, a JSON network-diagnostics export shared through a chooser, link
 * opening, cache clearing, a sleep-timer cycle, and moving background work into a foreground
 * service. Which slot plays which role differs per case, so callers must fill the slots in the
 * order the matching case reads them, or invoke() fails with ClassCastException.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Animatable;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.work.impl.foreground.SystemForegroundService;

import java.io.File;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.dalvalor.wenku8.R;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchingAction implements Action {
    /**
     * Selects the case in invoke(). Codes 0 to 14 pick a named case, and any other value falls
     * through to the foreground-work path.
     */
    public final byte branch;
    /**
     * Untyped slots whose meaning depends on branch. Each case casts them itself, so the same slot
     * holds a scope in one case and a string or token in another.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * Fixes branch 12 (cache clearing): scope goes to first, cleaner to second, result state to
     * third and context to fourth.
     */
    public SwitchingAction(CacheCleaner second, CoroutineScope first, Context fourth, MutableState third) {
        this.branch = (byte) 12;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Fixes branch 4: third receives the cleared text and second is told about it; fourth receives
     * a fresh id and first is told about that id.
     */
    public SwitchingAction(Action2 second, MutableState third, Action2 first, MutableState fourth) {
        this.branch = (byte) 4;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Fixes branch 6, where third, fourth and first are reset to false and second to an empty
     * list.
     */
    public SwitchingAction(MutableState third, MutableState fourth, MutableState first, MutableState second) {
        this.branch = (byte) 6;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
    }

    /**
     * The remaining constructors take the branch code from the caller and differ only in which
     * parameter lands in which slot; each parameter name states its slot.
     */
    public SwitchingAction(byte branch, MutableState third, Object first, Object second, Object fourth) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    public SwitchingAction(Object second, CoroutineScope first, Object third, Object fourth, byte branch) {
        this.branch = branch;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    public SwitchingAction(Object first, MutableState third, MutableState fourth, MutableState second, byte branch) {
        this.branch = branch;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    public SwitchingAction(Object first, Object second, Object third, Object fourth, byte branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        Activity activity;
        switch (this.branch) {
            case 0:
                // Launches a suspend task on the given scope, built from the callback and the two
                // states. invoke() returns at once without waiting for it.
                CoroutineScope provider2 = (CoroutineScope) this.first;
                Action2 action2 = (Action2) this.second;
                CoroutineBuilders.launch(provider2, null, null, new SuspendLambdaTask(action2, (MutableState) this.third, (MutableState) this.fourth, null), 3);
                return Unit.INSTANCE;
            case 1:
                Action action = (Action) this.first;
                Context context = (Context) this.second;
                LongStateHolder lastPress = (LongStateHolder) this.fourth;
                MutableState mutableState = (MutableState) this.third;
                // Double-press-to-exit. The action supplies the current time value and lastPress
                // holds the previous press. For example, a previous press at 10000 and a new one
                // at 11500 give elapsed 1500, which is under 2000, so the activity finishes. A
                // negative elapsed is treated as a first press.
                long longValue = ((Number) action.invoke()).longValue();
                long elapsed = longValue - lastPress.getLongValue();
                if (0 <= elapsed && elapsed < 2000) {
                    // Resetting to -2000 makes the next elapsed at least 2000 for any non-negative
                    // time, so a later quick press starts a new pair instead of exiting again.
                    lastPress.setLongValue(-2000);
                    // The hint toast is cancelled and its state cleared so it does not linger
                    // after the exit.
                    Toast toast = (Toast) mutableState.getValue();
                    if (toast != null) {
                        toast.cancel();
                    }
                    mutableState.setValue((Object) null);
                    // Unwrap the context until the hosting activity is found.
                    while (true) {
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                        } else {
                            if (context instanceof ContextWrapper) {
                                context = ((ContextWrapper) context).getBaseContext();
                                continue;
                            }
                            // The context chain held no Activity, so nothing is finished, but the
                            // press state and toast were still reset.
                            activity = null;
                        }
                        if (activity != null) {
                            activity.finish();
                        }
                        break;
                    }
                } else {
                    // On a first press, or one outside the window, this records its time and
                    // replaces any showing hint with a fresh short toast. The toast is kept in
                    // state so a later press can cancel it.
                    lastPress.setLongValue(longValue);
                    Toast toast2 = (Toast) mutableState.getValue();
                    if (toast2 != null) {
                        toast2.cancel();
                    }
                    Toast makeText = Toast.makeText(context, context.getText(R.string.press_twice_to_exit), 0);
                    makeText.show();
                    mutableState.setValue(makeText);
                }
                return Unit.INSTANCE;
            case 2:
                // Clears third only when a token is present; fourth is reset to 0 and second
                // cleared on every call.
                if (((PostReadingAdElevationToken) this.first) != null) {
                    ((MutableState) this.third).setValue((Object) null);
                }
                ((MutableState) this.fourth).setValue(0);
                ((MutableState) this.second).setValue((Object) null);
                return Unit.INSTANCE;
            case 3:
                NavigationTab tab = (NavigationTab) this.first;
                MutableState mutableState2 = (MutableState) this.third;
                // Choosing the tab already shown counts as a reselect. On the bookshelf tab a
                // non-empty query in fourth is cleared first, and then the counter in second is
                // incremented by one. Choosing a different tab just switches to it.
                if (tab == (NavigationTab) mutableState2.getValue()) {
                    if (tab == NavigationTab.BOOKSHELF) {
                        MutableState mutableState3 = (MutableState) this.fourth;
                        if (((String) mutableState3.getValue()).length() > 0) {
                            mutableState3.setValue("");
                        }
                    }
                    TextJoiner.increment((Counter) this.second, 1);
                } else {
                    mutableState2.setValue(tab);
                }
                return Unit.INSTANCE;
            case 4:
                MutableState mutableState4 = (MutableState) this.third;
                Action2 action22 = (Action2) this.second;
                mutableState4.setValue("");
                if (action22 != null) {
                    action22.invoke("");
                }
                String newId = Ids.newId(IdSource.DEFAULT);
                MutableState mutableState5 = (MutableState) this.fourth;
                mutableState5.setValue(newId);
                Action2 action23 = (Action2) this.first;
                if (action23 != null) {
                    action23.invoke(newId);
                }
                return Unit.INSTANCE;
            case 5:
                SheetController sheetController = (SheetController) this.second;
                CoroutineScope provider22 = (CoroutineScope) this.first;
                Animatable animatable = (Animatable) this.third;
                Action action3 = (Action) this.fourth;
                // If the sheet is not expanded, or it has no partially-expanded anchor, one
                // transition task runs and the action in fourth runs once that task completes.
                // Otherwise a transition task and the animatable task are launched side by side
                // with no completion callback.
                if (sheetController.getCurrentValue() != SheetPosition.Expanded || !sheetController.anchoredState.getAnchors().hasAnchorFor(SheetPosition.PartiallyExpanded)) {
                    CoroutineBuilders.launch(provider22, null, null, new SheetTransitionTask(sheetController, null, (byte) 1), 3).invokeOnCompletion(new SheetSettledHandler(sheetController, action3, (byte) 1));
                } else {
                    CoroutineBuilders.launch(provider22, null, null, new SheetTransitionTask(sheetController, null, (byte) 0), 3);
                    CoroutineBuilders.launch(provider22, null, null, new AnimatableTask(animatable, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            case 6:
                // One FALSE instance is shared across the three flag states.
                Boolean bool = Boolean.FALSE;
                ((MutableState) this.third).setValue(bool);
                ((MutableState) this.fourth).setValue(bool);
                ((MutableState) this.first).setValue(bool);
                ((MutableState) this.second).setValue(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                Float f = (Float) this.first;
                FloatAnimationState floatState = (FloatAnimationState) this.second;
                Float f2 = (Float) this.third;
                FloatSpecHolder floatSpec = (FloatSpecHolder) this.fourth;
                // The animation is rebuilt only when the start or target value changed, so
                // repeated calls with the same pair leave a running one untouched. Float.equals
                // compares bit patterns, so 0.0 and -0.0 count as different and NaN counts as
                // equal to NaN.
                if (!f.equals(floatState.initial) || !f2.equals(floatState.target)) {
                    floatState.initial = f;
                    floatState.target = f2;
                    floatState.animation = new FloatTargetAnimation(floatSpec, ComposeUpdateFlagsKt.FLOAT_CONVERTER, f, f2, null);
                    Boolean bool2 = Boolean.TRUE;
                    floatState.owner.runningState.setValue(bool2);
                    floatState.finished = false;
                    floatState.restartPending = true;
                }
                return Unit.INSTANCE;
            case 8:
                // Writes the diagnostics report to the cache and opens a share sheet for it.
                try {
                    DiagnosticsReport diagnosticsReport = (DiagnosticsReport) this.first;
                    Context context2 = (Context) this.second;
                    State targetState = (MutableState) this.third;
                    MutableState mutableState6 = (MutableState) this.fourth;
                    // The user note is read from third and trimmed; a blank note becomes null and
                    // is then treated as absent.
                    String note = StringUtils.trim((String) targetState.getValue()).toString();
                    if (note.length() <= 0) {
                        note = null;
                    }
                    String string = context2.getString(R.string.diag_share_sheet_title);
                    File cacheDir = context2.getCacheDir();
                    File file = new File(cacheDir, "diagnostics");
                    // Creates the diagnostics subdirectory of the cache on first use.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    StringBuilder sb = new StringBuilder();
                    // Keeps only the letters and digits of the run id, then the first 8 of them:
                    // "a1-b2_c3d4e5" gives "a1b2c3d4". An id with no letters or digits falls back
                    // to "report".
                    for (int i2 = 0; i2 < diagnosticsReport.runId.length(); i2++) {
                        char charAt = diagnosticsReport.runId.charAt(i2);
                        if (Character.isLetterOrDigit(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    String shortId = StringUtils.take(8, sb.toString());
                    if (shortId.length() == 0) {
                        shortId = "report";
                    }
                    // Runs whose ids share the same 8-character prefix map to the same file name.
                    File file2 = new File(file, ValueText.concatThree("wenku8-network-report-", shortId, ".json"));
                    List<Failure2> samples = diagnosticsReport.samples;
                    NetworkState baselineNetwork = diagnosticsReport.baselineNetwork;
                    ReportSummary summary = diagnosticsReport.summary;
                    JSONObject report = new JSONObject();
                    report.put("schema", diagnosticsReport.schema);
                    report.put("runId", diagnosticsReport.runId);
                    report.put("utcStartedAt", diagnosticsReport.utcStartedAtIso);
                    report.put("localTimezoneOffset", diagnosticsReport.localTimezoneOffset);
                    report.put("stopReason", diagnosticsReport.stopReason.wireName);
                    report.put("profile", diagnosticsReport.profileName);
                    report.put("appVersion", diagnosticsReport.appVersionName);
                    report.put("buildChannel", diagnosticsReport.buildChannel);
                    report.put("androidApiLevel", diagnosticsReport.androidApiLevel);
                    report.put("okhttpVersion", "5.5.1");
                    // The note is trimmed again and capped at 200 characters; a 250-character note
                    // keeps only its first 200.
                    String userNote = null;
                    if (note != null) {
                        String trimmedNote = StringUtils.trim(note).toString();
                        if (trimmedNote.length() > 0) {
                            userNote = StringUtils.take(200, trimmedNote);
                        }
                    }
                    DiagnosticsReport.putNullable(report, "userNote", userNote);
                    JSONObject network = new JSONObject().put("transport", baselineNetwork.transportName()).put("metered", baselineNetwork.metered)
                            .put("vpnActive", baselineNetwork.vpnActive);
                    // Becomes true as soon as any sample went through a non-DIRECT proxy; with no
                    // samples it stays false.
                    boolean proxyObserved = false;
                    for (Failure2 sample : samples) {
                        if (sample.proxyType != Proxy.Type.DIRECT) {
                            proxyObserved = true;
                            break;
                        }
                    }
                    report.put("network", network.put("proxyObserved", proxyObserved).put("transitionInterrupted", diagnosticsReport.networkTransitionInterrupted));
                    JSONObject target = new JSONObject().put("hostname", diagnosticsReport.targetHostname).put("endpointRole", diagnosticsReport.endpointRole)
                            .put("plannedAttempts", diagnosticsReport.plannedSampleCount);
                    DiagnosticsReport.putNullable(target, "manifestRevision", diagnosticsReport.manifestRevision);
                    DiagnosticsReport.putNullable(target, "activeCandidateId", diagnosticsReport.activeCandidateId);
                    report.put("target", target);
                    JSONObject summaryJson = new JSONObject().put("attempted", summary.attempted).put("succeeded", summary.succeeded)
                            .put("failed", summary.failed);
                    DiagnosticsReport.putNullable(summaryJson, "medianFullResponseMs", summary.medianFullResponseMs);
                    DiagnosticsReport.putNullable(summaryJson, "medianHeadersStartMs", summary.medianHeadersStartMs);
                    DiagnosticsReport.putNullable(summaryJson, "minFullResponseMs", summary.minFullResponseMs);
                    DiagnosticsReport.putNullable(summaryJson, "maxFullResponseMs", summary.maxFullResponseMs);
                    report.put("summary", summaryJson);
                    JSONArray sampleArray = new JSONArray();
                    // Each sample becomes one JSON object, in list order. Enum fields are written
                    // by their wireName, and a missing server block is written explicitly as JSON
                    // null.
                    for (Failure2 sample : samples) {
                        JSONObject sampleJson = new JSONObject().put("index", sample.index).put("armId", sample.armId);
                        DiagnosticsReport.putNullable(sampleJson, "candidateId", sample.candidateId);
                        sampleJson.put("succeeded", sample.succeeded);
                        DiagnosticsReport.putNullable(sampleJson, "httpStatus", sample.httpStatus);
                        DiagnosticsReport.putNullable(sampleJson, "retryAfterSeconds", sample.retryAfterSeconds);
                        ErrorKind errorCategory = sample.errorCategory;
                        DiagnosticsReport.putNullable(sampleJson, "errorCategory", errorCategory != null ? errorCategory.wireName : null);
                        sampleJson.put("fullResponseElapsedMs", sample.fullResponseElapsedMs);
                        DiagnosticsReport.putNullable(sampleJson, "responseHeadersStartMs", sample.responseHeadersStartMs);
                        DiagnosticsReport.putNullable(sampleJson, "dnsDurationMs", sample.dnsDurationMs);
                        DiagnosticsReport.putNullable(sampleJson, "tcpConnectDurationMs", sample.tcpConnectDurationMs);
                        DiagnosticsReport.putNullable(sampleJson, "tlsHandshakeDurationMs", sample.tlsHandshakeDurationMs);
                        sampleJson.put("connectionReused", sample.connectionReused)
                                .put("connectAttemptCount", sample.connectAttemptCount).put("proxyType", sample.proxyType.name());
                        IpVersion socketFamily = sample.localSocketFamily;
                        DiagnosticsReport.putNullable(sampleJson, "localSocketFamily", socketFamily != null ? socketFamily.wireName : null);
                        DiagnosticsReport.putNullable(sampleJson, "negotiatedProtocol", sample.negotiatedProtocol);
                        sampleJson.put("responseBodyBytesRead", sample.responseBodyBytesRead).put("bodyComplete", sample.bodyComplete)
                                .put("events", new JSONArray((Collection) sample.events));
                        ProbeResult server = sample.server;
                        if (server == null) {
                            sampleJson.put("server", JSONObject.NULL);
                        } else {
                            JSONObject serverJson = new JSONObject();
                            DiagnosticsReport.putNullable(serverJson, "endpointRole", server.endpointRole);
                            DiagnosticsReport.putNullable(serverJson, "ingressColo", server.ingressColo);
                            DiagnosticsReport.putNullable(serverJson, "country", server.country);
                            DiagnosticsReport.putNullable(serverJson, "asn", server.asn);
                            IpVersion clientIpFamily = server.clientIpFamily;
                            DiagnosticsReport.putNullable(serverJson, "clientIpFamily", clientIpFamily != null ? clientIpFamily.wireName : null);
                            DiagnosticsReport.putNullable(serverJson, "httpProtocol", server.httpProtocol);
                            DiagnosticsReport.putNullable(serverJson, "transportRttMs", server.transportRttMs);
                            DiagnosticsReport.putNullable(serverJson, "transportRttSource", server.transportRttSource);
                            DiagnosticsReport.putNullable(serverJson, "handlerElapsedMs", server.handlerElapsedMs);
                            sampleJson.put("server", serverJson);
                        }
                        sampleArray.put(sampleJson);
                    }
                    report.put("samples", sampleArray);
                    // Pretty-prints with two-space indentation and writes the UTF-8 bytes to the
                    // report file.
                    String json = report.toString(2);
                    Charset charset = StandardCharsets.UTF_8;
                    byte[] bytes = json.getBytes(charset);
                    FileUtils.writeBytes(file2, bytes);
                    // The authority is the package name plus ".diagnostics.fileprovider".
                    // FileProvider throws IllegalArgumentException if no configured provider
                    // covers this file.
                    Uri uri = FileProvider.getUriForFile(context2, context2.getPackageName() + ".diagnostics.fileprovider", file2);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/json");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.putExtra("android.intent.extra.TEXT", diagnosticsReport.formatSummary());
                    // The URI goes into ClipData as well as the stream extra, and flag 1 is
                    // FLAG_GRANT_READ_URI_PERMISSION, so the app picked in the chooser can read
                    // the file.
                    intent.setClipData(ClipData.newRawUri("", uri));
                    intent.addFlags(1);
                    Intent createChooser = Intent.createChooser(intent, string);
                    context2.startActivity(createChooser);
                    // The dialog state is set back to false only after the chooser launched; an
                    // exception earlier leaves it unchanged.
                    mutableState6.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                } catch (JSONException jsonException) {
                    // JSONException is checked but invoke() declares none, so it is rethrown
                    // unchecked through sneakyThrow.
                    throw sneakyThrow(jsonException);
                }
            case 9:
                String str = (String) this.first;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.second;
                String str2 = (String) this.fourth;
                MutableState mutableState7 = (MutableState) this.third;
                // Blank input does nothing. Otherwise the callback receives fourth and then first;
                // when there is no callback, third is set to true instead.
                if (!StringUtils.isBlank(str)) {
                    if (suspendFunction2 != null) {
                        suspendFunction2.invoke(str2, str);
                    } else {
                        mutableState7.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                ComposeFunction3 composeFunction3 = (ComposeFunction3) this.first;
                State targetState2 = (MutableState) this.third;
                State targetState3 = (MutableState) this.fourth;
                State targetState4 = (MutableState) this.second;
                // Takes a snapshot of the mode, the selected list as a set (duplicates dropped)
                // and the flag, and passes them to the callback in that order.
                DownloadMode downloadMode = (DownloadMode) targetState2.getValue();
                Set selectedSet = CollectionUtils2.toSet((Iterable) ((List) targetState3.getValue()));
                Boolean bool3 = (Boolean) targetState4.getValue();
                bool3.booleanValue();
                composeFunction3.invoke(downloadMode, selectedSet, bool3);
                return Unit.INSTANCE;
            case 11:
                LinkState linkState = (LinkState) this.first;
                Action action4 = (Action) this.second;
                Action action5 = (Action) this.third;
                Context context3 = (Context) this.fourth;
                // Ready runs second. An external link with a non-blank url opens it, and a blank
                // url runs third as a fallback. Idle does nothing, and any other state also runs
                // third.
                if (ObjectsUtil.areEqual(linkState, LinkStateReady.INSTANCE)) {
                    action4.invoke();
                } else if (linkState instanceof LinkStateExternal) {
                    String url = ((LinkStateExternal) linkState).url;
                    if (!StringUtils.isBlank(url)) {
                        CollectionUtils.openLink(context3, url);
                    } else {
                        action5.invoke();
                    }
                } else if (!ObjectsUtil.areEqual(linkState, LinkStateIdle.INSTANCE)) {
                    action5.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                CacheCleaner cacheCleaner = (CacheCleaner) this.second;
                CoroutineScope provider23 = (CoroutineScope) this.first;
                Context context4 = (Context) this.fourth;
                MutableState mutableState8 = (MutableState) this.third;
                Unit unit = Unit.INSTANCE;
                // Without a cache cleaner nothing happens. With one, clearing runs asynchronously
                // on the scope, with the context and the state in third passed to the task.
                if (cacheCleaner != null) {
                    CoroutineBuilders.launch(provider23, null, null, new SwitchingSuspendTask(cacheCleaner, context4, mutableState8, null, (byte) 27), 3);
                }
                return unit;
            case 13:
                ViewHelpers.onViewAction((Context) this.first, (View) this.second, (MutableState) this.third, (MutableState) this.fourth);
                return Unit.INSTANCE;
            case 14:
                CoroutineScope provider24 = (CoroutineScope) this.first;
                State targetState5 = (MutableState) this.third;
                androidx.compose.material3.SnackbarHostState requestSubmitter = (androidx.compose.material3.SnackbarHostState) this.fourth;
                // Cycles the timer through 0, 15, 30, 60 and -1 by taking the current value's
                // index plus one, wrapped by the list size. 30 sits at index 2, so the next value
                // is 60, and -1 wraps to 0. A value not in the list gives indexOf -1 and so also
                // moves to 0.
                List timerOptions = CollectionUtils.listOf(new Integer[]{0, 15, 30, 60, -1});
                int intValue = ((Number) timerOptions.get((timerOptions.indexOf(((ComposeState) targetState5.getValue()).sleepTimerMinutes) + 1) % timerOptions.size())).intValue();
                ScrollSyncer scrollSyncer = (ScrollSyncer) this.second;
                scrollSyncer.setSleepTimerMinutes(intValue);
                // The snackbar text depends on the new value: -1 announces stopping after the
                // current chapter, 0 that the timer is off, and any other value the minute count.
                CoroutineBuilders.launch(provider24, null, null, new MessageTask(requestSubmitter, intValue != -1 ? intValue != 0 ? ValueText.concatStringIntString("已设定 ", intValue, " 分钟后自动停止朗读") : "已关闭定时停止" : "将在本章朗读完毕后停止", null, (byte) 4), 3);
                return Unit.INSTANCE;
            default:
                ForegroundUpdater foregroundUpdater = (ForegroundUpdater) this.first;
                UUID uuid = (UUID) this.second;
                ForegroundNotice foregroundNotice = (ForegroundNotice) this.third;
                Context context5 = (Context) this.fourth;
                // Moves running work to the foreground. A missing or finished work spec means the
                // worker already completed, which is reported as an illegal state and nothing is
                // started.
                String workSpecId = uuid.toString();
                WorkSpecRecord workSpec = foregroundUpdater.workSpecDao.getWorkSpec(workSpecId);
                if (workSpec == null || workSpec.state.isFinished()) {
                    CoroutineErrors.reportIllegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                } else {
                    WorkProcessor processor = foregroundUpdater.processor;
                    // Under the processor lock the worker wrapper moves from the enqueued map to
                    // the foreground map. A wake lock is created and acquired only when none is
                    // held yet.
                    synchronized (processor.lock) {
                        WorkLogger.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        WorkerWrapperRef wrapper = (WorkerWrapperRef) processor.enqueuedWorkers.remove(workSpecId);
                        if (wrapper != null) {
                            if (processor.wakeLock == null) {
                                (processor.wakeLock = WakeLocks.newWakeLock(processor.context)).acquire();
                            }
                            processor.foregroundWorkers.put(workSpecId, wrapper);
                            Intent startIntent = ForegroundIntents.createStartForegroundIntent(processor.context, CoroutineBuilders.generationalIdOf(wrapper.workSpec), foregroundNotice);
                            Context processorContext = processor.context;
                            // API 26 and up uses startForegroundService to start the foreground
                            // service; older versions use startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ServiceStarter.startForegroundService(processorContext, startIntent);
                            } else {
                                processorContext.startService(startIntent);
                            }
                        }
                    }
                    // ACTION_NOTIFY carries the notification, its id and service type, plus the
                    // work spec id and generation, so the service can tie the notification to this
                    // work.
                    GenerationalWorkId generationalId = CoroutineBuilders.generationalIdOf(workSpec);
                    String tag = ForegroundIntents.TAG;
                    Intent intent2 = new Intent(context5, SystemForegroundService.class);
                    intent2.setAction("ACTION_NOTIFY");
                    intent2.putExtra("KEY_NOTIFICATION_ID", foregroundNotice.notificationId);
                    intent2.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundNotice.serviceType);
                    intent2.putExtra("KEY_NOTIFICATION", foregroundNotice.notification);
                    intent2.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent2.putExtra("KEY_GENERATION", generationalId.generation);
                    context5.startService(intent2);
                }
                // This path returns null, while the other cases return Unit.
                return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
