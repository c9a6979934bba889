/*
 * Manages an Android TextToSpeech engine. startEngine builds an ordered list of candidate engines,
 * and initEngine tries them one at a time. handleVoices either moves to the next candidate or,
 * when none remain, reports a TtsError through onFailure. A generation counter, raised by reset
 * and startEngine, makes work from older attempts return early. Each attempt posts a 2.5 second
 * timeout and shares an AtomicBoolean with that timeout and its init listener. speakText,
 * stopSpeech, setPitch and setSpeechRate act on the tts field when it is set.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TextToSpeechWrapper {
    public final Context context;
    /**
     * Each request captures this value; methods called with a different value return immediately,
     * which drops stale callbacks.
     */
    public long generation;
    /**
     * Tied to the main looper, so posted timeouts run on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String voiceName = "";
    public String engineName = "";
    public TextToSpeech tts;
    public List voices = EmptyList.INSTANCE;

    public TextToSpeechWrapper(Context context) {
        this.context = context;
    }

    /**
     * Continues the candidate chain: with engines left, it tries the head and passes the rest as
     * remaining, with preferredUnavailable forced to true. With no engines left, it reports why.
     */
    public final void handleVoices(long requestGeneration, List list, AppLanguage appLanguage, TtsSettings settings, boolean missingChineseData, boolean bindFailed, boolean allFallback, Action2 onFailure, Action2 onReady, Action2 onDiagnostics, Action2 onComplete) {
        if (requestGeneration != this.generation) {
            return;
        }
        if (!list.isEmpty()) {
            initEngine(requestGeneration, (TtsEngineInfo) CollectionUtils2.first(list), CollectionUtils2.drop(list, 1), appLanguage, settings, missingChineseData, bindFailed, true, allFallback, onFailure, onReady, onDiagnostics, onComplete);
            return;
        }
        // Priority order: missing Chinese data first, then a bind failure if some installed engine
        // is not a fallback, else no engine installed. For example, bindFailed true with
        // allFallback true yields NO_ENGINE_INSTALLED.
        TtsError reason = missingChineseData ? TtsError.MISSING_CHINESE_DATA : !allFallback && bindFailed ? TtsError.ENGINE_BIND_FAILED : TtsError.NO_ENGINE_INSTALLED;
        onFailure.invoke(new EngineStatus(false, null, null, null, false, null, reason, CoroutineUtils.describe(reason), null, 318));
    }

    public final void startEngine(AppLanguage appLanguage, TtsSettings settings, Set excludedEngines, Action2 onFailure, Action2 onReady, Action2 onDiagnostics, Action2 onComplete) {
        reset();
        // reset already incremented generation, and this adds one more, so this request's value
        // differs from anything issued earlier.
        long requestGeneration = this.generation + 1L;
        this.generation = requestGeneration;
        List installed = CompatUtils.getTtsEngines(this.context);
        String enginePackage = settings.enginePackage;
        String secondaryEngine = settings.secondaryEngine;
        boolean useSecondary = settings.useSecondary;
        ArrayList available = new ArrayList<>();
        for (Object engine : installed) {
            if (!excludedEngines.contains(((TtsEngineInfo) engine).packageName)) {
                available.add(engine);
            }
        }
        List ordered;
        if (available.isEmpty()) {
            ordered = EmptyList.INSTANCE;
        } else {
            int capacity = MapCapacity.capacityFor(CollectionSizes.sizeOrDefault(available, 10));
            // Keyed by package so addUniqueEntry can look engines up by name; if two engines share
            // a package, the later one replaces the earlier. The capacity never drops below 16.
            LinkedHashMap byPackage = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object engine : available) {
                byPackage.put(((TtsEngineInfo) engine).packageName, engine);
            }
            ArrayList result = new ArrayList<>(available.size());
            ordered = result;
            // Tracks package names already queued so that no engine appears twice in result.
            HashSet added = new HashSet<>();
            String preferred = StringOps.trim(enginePackage).toString();
            if (preferred.length() > 0) {
                CompatUtils.addUniqueEntry(byPackage, added, result, preferred);
            }
            // Without a secondary engine, an explicitly preferred engine is the only candidate.
            if (preferred.length() == 0 || useSecondary) {
                if (useSecondary) {
                    CompatUtils.addUniqueEntry(byPackage, added, result, secondaryEngine);
                }
                // Takes the first engine flagged default that is not a fallback.
                TtsEngineInfo defaultEngine = null;
                for (Object engine : available) {
                    TtsEngineInfo info = (TtsEngineInfo) engine;
                    if (info.isDefault && !info.isFallback()) {
                        defaultEngine = info;
                        break;
                    }
                }
                // added.add returns false if the default's package is already queued, for example
                // as the preferred engine, so it is not queued twice.
                boolean defaultAdded = defaultEngine != null && added.add(defaultEngine.packageName);
                if (defaultAdded) {
                    result.add(defaultEngine);
                }
                // Without secondary mode, the list stops after the default when it was added.
                // Otherwise the remaining non-fallback engines are sorted by the first comparator,
                // with the second breaking ties.
                if (!defaultAdded || useSecondary) {
                    ArrayList others = new ArrayList<>();
                    for (Object engine : available) {
                        TtsEngineInfo info = (TtsEngineInfo) engine;
                        if (!info.isFallback() && !added.contains(info.packageName)) {
                            others.add(engine);
                        }
                    }
                    List sortedOthers = CollectionUtils2.sortedWith(others, new EngineComparator((byte) 0).thenComparing(new EngineComparator((byte) 1)));
                    // Outside secondary mode, only the best sorted engine is taken. If result is
                    // still empty, the first available engine, possibly a fallback, becomes the
                    // sole candidate.
                    if (!useSecondary) {
                        TtsEngineInfo best = (TtsEngineInfo) CollectionUtils2.firstOrNull(sortedOthers);
                        if (best != null) {
                            result.add(best);
                        }
                        if (result.isEmpty()) {
                            TtsEngineInfo first = (TtsEngineInfo) CollectionUtils2.firstOrNull(available);
                            if (first != null) {
                                result.add(first);
                            }
                        }
                    } else {
                        // Secondary mode queues everything left: sorted non-fallbacks, then
                        // fallbacks in installed order. For example, with default A, other B and
                        // fallback F, and secondary B queued by addUniqueEntry, the order becomes
                        // B, A, F.
                        result.addAll(sortedOthers);
                        ArrayList fallbacks = new ArrayList<>();
                        for (Object engine : available) {
                            TtsEngineInfo info = (TtsEngineInfo) engine;
                            if (info.isFallback() && !added.contains(info.packageName)) {
                                fallbacks.add(engine);
                            }
                        }
                        result.addAll(fallbacks);
                    }
                }
            }
        }
        String trimmedEngine = StringOps.trim(enginePackage).toString();
        // True only when at least one engine is installed and all installed engines are fallbacks;
        // an empty install list leaves it false.
        boolean allFallback = false;
        if (!installed.isEmpty()) {
            allFallback = true;
            for (Object engine : installed) {
                if (!((TtsEngineInfo) engine).isFallback()) {
                    allFallback = false;
                    break;
                }
            }
        }
        // An empty list can also come from a preferred package that is not available while
        // secondary mode is off, since only the preferred entry is tried then.
        if (ordered.isEmpty()) {
            // With nothing installed and nothing excluded, a null engine is passed so the platform
            // default constructor is still tried.
            if (installed.isEmpty() && excludedEngines.isEmpty()) {
                initEngine(requestGeneration, null, EmptyList.INSTANCE, appLanguage, settings, false, false, trimmedEngine.length() > 0, false, onFailure, onReady, onDiagnostics, onComplete);
                return;
            }
            // Installed engines that include a non-fallback but leave no candidate report
            // ENGINE_BIND_FAILED; all other cases report NO_ENGINE_INSTALLED.
            TtsError reason = !installed.isEmpty() && !allFallback ? TtsError.ENGINE_BIND_FAILED : TtsError.NO_ENGINE_INSTALLED;
            onFailure.invoke(new EngineStatus(false, null, null, null, false, null, reason, CoroutineUtils.describe(reason), null, 318));
            return;
        }
        boolean preferredUnavailable = false;
        // Checks the full installed list, so an excluded preferred engine still counts as
        // installed.
        if (trimmedEngine.length() > 0) {
            preferredUnavailable = true;
            for (Object engine : installed) {
                if (ObjectsUtil.areEqual(((TtsEngineInfo) engine).packageName, trimmedEngine)) {
                    preferredUnavailable = false;
                    break;
                }
            }
        }
        initEngine(requestGeneration, (TtsEngineInfo) CollectionUtils2.first(ordered), CollectionUtils2.drop(ordered, 1), appLanguage, settings, false, false, preferredUnavailable, allFallback, onFailure, onReady, onDiagnostics, onComplete);
    }

    /**
     * Makes one construction attempt. The timeout and listener both receive the remaining
     * candidates, and the AtomicReference receives the TextToSpeech instance once construction
     * returns.
     */
    public final void initEngine(long requestGeneration, TtsEngineInfo engine, List remaining, AppLanguage appLanguage, TtsSettings settings, boolean missingChineseData, boolean bindFailed, boolean preferredUnavailable, boolean allFallback, Action2 onFailure, Action2 onReady, Action2 onDiagnostics, Action2 onComplete) {
        if (requestGeneration != this.generation) {
            return;
        }
        AtomicReference atomicReference = new AtomicReference<>(null);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        EngineTimeout timeout = new EngineTimeout(atomicBoolean, this, atomicReference, requestGeneration, remaining, appLanguage, settings, missingChineseData, allFallback, onFailure, onReady, onDiagnostics, onComplete);
        // Posted before construction; it is removed below when construction fails and this path
        // claims the shared flag.
        this.mainHandler.postDelayed(timeout, 2500L);
        EngineInitListener listener = new EngineInitListener(this, atomicBoolean, timeout, atomicReference, requestGeneration, remaining, appLanguage, settings, missingChineseData, allFallback, onFailure, onReady, onDiagnostics, onComplete, bindFailed, engine, preferredUnavailable);
        TextToSpeech textToSpeech;
        try {
            // A null engine or blank package uses the two-argument constructor, which binds the
            // system default engine.
            if (engine != null && !StringOps.isBlank(engine.packageName)) {
                textToSpeech = new TextToSpeech(this.context, listener, engine.packageName);
            } else {
                textToSpeech = new TextToSpeech(this.context, listener);
            }
        } catch (Throwable th) {
            // Any construction error is handled the same as a missing instance.
            textToSpeech = null;
        }
        if (textToSpeech == null) {
            // Continues only if the shared flag was still false. It then cancels the timeout and
            // moves to the next candidate with bindFailed set to true.
            if (atomicBoolean.compareAndSet(false, true)) {
                this.mainHandler.removeCallbacks(timeout);
                handleVoices(requestGeneration, remaining, appLanguage, settings, missingChineseData, true, allFallback, onFailure, onReady, onDiagnostics, onComplete);
            }
            return;
        }
        atomicReference.set(textToSpeech);
    }

    /**
     * stop and shutdown sit in separate try blocks, so a failing stop does not prevent shutdown.
     */
    public static void shutdownSpeech(TextToSpeech textToSpeech) {
        if (textToSpeech == null) {
            return;
        }
        // Engine errors while releasing are ignored.
        try {
            textToSpeech.stop();
        } catch (Throwable th) {
        }
        try {
            textToSpeech.shutdown();
        } catch (Throwable th2) {
        }
    }

    public final void setPitch(float f) {
        // Pitch is clamped to 0.5..2.0; for example, 3.0 becomes 2.0.
        float coerceIn = MiscKt.coerceInFloat(f, 0.5f, 2.0f);
        try {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.setPitch(coerceIn);
            }
        } catch (Throwable th) {
        }
    }

    public final void setSpeechRate(float f) {
        Map engines = TtsEngineCatalog.engines;
        // Rate limits come from the catalog entry resolved for the current voiceName, so the
        // allowed range follows that entry.
        TtsEngineInfo resolveEngine = TtsEngineCatalog.resolveEngine(this.voiceName, "", false, false);
        float coerceIn = MiscKt.coerceInFloat(f, resolveEngine.minSpeechRate, resolveEngine.maxSpeechRate);
        try {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.setSpeechRate(coerceIn);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Incrementing generation first makes the previous attempt's timeouts and callbacks stale
     * before its engine is shut down.
     */
    public final void reset() {
        this.generation++;
        shutdownSpeech(this.tts);
        this.tts = null;
        this.voiceName = "";
        this.engineName = "";
        this.voices = EmptyList.INSTANCE;
    }

    public final boolean speakText(String text, String utteranceId) {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech == null) {
            return false;
        }
        int result;
        try {
            // Queue mode 0 is QUEUE_FLUSH, which drops anything queued. Success is the SUCCESS
            // code 0, and an exception maps to -1, which counts as failure.
            result = textToSpeech.speak(text, 0, Bundle.EMPTY, utteranceId);
        } catch (Throwable th) {
            result = -1;
        }
        return result == 0;
    }

    public final void stopSpeech() {
        try {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        } catch (Throwable th) {
        }
    }
}
