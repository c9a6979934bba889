package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The init listener of one engine start of TextToSpeechWrapper.initEngine. If the timeout did not settle first, an
 * engine that failed to start or has no Chinese data is released and the next candidate is tried; a working engine
 * gets the Chinese locale of the app language, the preferred (else the first Chinese) voice, the utterance listener
 * (onComplete with the id when an utterance is done, onDiagnostics with the id when it fails) and the rate and pitch
 * of the settings, is bound to the wrapper, and onReady gets its status (shown name, voice, package).
 */
public final class EngineInitListener implements TextToSpeech.OnInitListener {
    public final TextToSpeechWrapper wrapper;
    public final AtomicBoolean settled;
    public final EngineTimeout timeout;
    public final AtomicReference engineRef;
    public final long generation;
    public final List remaining;
    public final AppLanguage language;
    public final TtsSettings settings;
    public final boolean missingChineseData;
    public final boolean allFallback;
    public final Action2 onFailure;
    public final Action2 onReady;
    public final Action2 onDiagnostics;
    public final Action2 onComplete;
    public final boolean bindFailed;
    public final TtsEngineInfo engine;
    public final boolean preferredUnavailable;

    public EngineInitListener(TextToSpeechWrapper wrapper, AtomicBoolean settled, EngineTimeout timeout, AtomicReference engineRef,
                              long generation, List remaining, AppLanguage language, TtsSettings settings, boolean missingChineseData,
                              boolean allFallback, Action2 onFailure, Action2 onReady, Action2 onDiagnostics, Action2 onComplete,
                              boolean bindFailed, TtsEngineInfo engine, boolean preferredUnavailable) {
        this.wrapper = wrapper;
        this.settled = settled;
        this.timeout = timeout;
        this.engineRef = engineRef;
        this.generation = generation;
        this.remaining = remaining;
        this.language = language;
        this.settings = settings;
        this.missingChineseData = missingChineseData;
        this.allFallback = allFallback;
        this.onFailure = onFailure;
        this.onReady = onReady;
        this.onDiagnostics = onDiagnostics;
        this.onComplete = onComplete;
        this.bindFailed = bindFailed;
        this.engine = engine;
        this.preferredUnavailable = preferredUnavailable;
    }

    @Override
    public void onInit(int status) {
        // The listener may run before the constructor returned to initEngine: handle it once that stored the engine.
        this.wrapper.mainHandler.post(() -> settle(status));
    }

    private void settle(int status) {
        if (!this.settled.compareAndSet(false, true)) {
            return;
        }
        this.wrapper.mainHandler.removeCallbacks(this.timeout);
        TextToSpeech tts = (TextToSpeech) this.engineRef.get();
        if (this.generation != this.wrapper.generation) {
            TextToSpeechWrapper.shutdownSpeech(tts);
            return;
        }
        boolean noChineseData = false;
        if (status == TextToSpeech.SUCCESS && tts != null) {
            int result = tts.setLanguage(this.language == AppLanguage.TC ? Locale.TRADITIONAL_CHINESE : Locale.SIMPLIFIED_CHINESE);
            noChineseData = result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED;
            if (!noChineseData) {
                bind(tts);
                return;
            }
        }
        TextToSpeechWrapper.shutdownSpeech(tts);
        this.wrapper.handleVoices(this.generation, this.remaining, this.language, this.settings, this.missingChineseData || noChineseData,
                this.bindFailed || !noChineseData, this.allFallback, this.onFailure, this.onReady, this.onDiagnostics, this.onComplete);
    }

    private void bind(TextToSpeech tts) {
        ArrayList<Voice> voices = new ArrayList<>();
        Voice chosen = null;
        try {
            Set<Voice> all = tts.getVoices();
            if (all != null) {
                for (Voice voice : all) {
                    if (voice != null && voice.getLocale() != null && "zh".equals(voice.getLocale().getLanguage())) {
                        voices.add(voice);
                        if (voice.getName().equals(this.settings.preferredVoiceName)) {
                            chosen = voice;
                        }
                    }
                }
            }
            if (chosen == null && !voices.isEmpty()) {
                chosen = voices.get(0);
            }
            if (chosen != null) {
                tts.setVoice(chosen);
            }
        } catch (Throwable ignored) {
        }
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                wrapper.mainHandler.post(() -> onComplete.invoke(utteranceId));
            }

            @Override
            public void onError(String utteranceId) {
                wrapper.mainHandler.post(() -> onDiagnostics.invoke(utteranceId));
            }
        });
        // The wrapper keeps the engine package under voiceName (its rate range is resolved from it) and the shown name
        // under engineName.
        String enginePackage = this.engine != null ? this.engine.packageName : String.valueOf(tts.getDefaultEngine());
        String engineName = this.engine != null && !StringOps.isBlank(this.engine.displayName) ? this.engine.displayName : enginePackage;
        this.wrapper.tts = tts;
        this.wrapper.voiceName = enginePackage;
        this.wrapper.engineName = engineName;
        this.wrapper.voices = voices;
        this.wrapper.setSpeechRate(this.settings.speechRate);
        this.wrapper.setPitch(this.settings.pitch);
        this.onReady.invoke(new EngineStatus(true, engineName, chosen != null ? chosen.getName() : null, enginePackage, this.preferredUnavailable, null, TtsError.NONE, null,
                this.engine, 0));
    }
}
