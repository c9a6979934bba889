/*
 * Holds every value handleVoices needs, so the timeout can carry on the same engine search that
 * the engine's init listener would carry on. It shares two objects with that listener: the settled
 * flag, which decides which side handles this attempt, and the engine reference, which says who
 * releases the TextToSpeech instance. run only acts if it is the first to set settled.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Posted by TextToSpeechWrapper.initEngine: when an engine has not answered within 2500 ms, and its init listener did
 * not settle first, the engine is released and the next candidate is tried (a bind failure for this one).
 */
public final class EngineTimeout implements Runnable {
    /**
     * Shared with the engine's init listener. The first side to flip it from false to true handles
     * the outcome of this attempt.
     */
    public final AtomicBoolean settled;
    public final TextToSpeechWrapper wrapper;
    /**
     * Holds the TextToSpeech being started. Whoever takes it swaps in null, so a later taker does
     * not get an instance that was already released.
     */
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

    public EngineTimeout(AtomicBoolean settled, TextToSpeechWrapper wrapper, AtomicReference engineRef, long generation, List remaining,
                         AppLanguage language, TtsSettings settings, boolean missingChineseData, boolean allFallback,
                         Action2 onFailure, Action2 onReady, Action2 onDiagnostics, Action2 onComplete) {
        this.settled = settled;
        this.wrapper = wrapper;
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
    }

    @Override
    public void run() {
        // compareAndSet lets exactly one side win. If settled was already true, this attempt has
        // been handled elsewhere, and the timeout must neither shut the engine down nor start
        // another candidate.
        if (!this.settled.compareAndSet(false, true)) {
            return;
        }
        // getAndSet(null) takes the engine and clears the shared reference in one atomic step, so
        // nothing else holding engineRef is left with the released instance.
        TextToSpeechWrapper.shutdownSpeech((TextToSpeech) this.engineRef.getAndSet(null));
        // Passes each captured value on unchanged, with true as the sixth argument, so the search
        // goes on through remaining under the same generation.
        this.wrapper.handleVoices(this.generation, this.remaining, this.language, this.settings, this.missingChineseData, true,
                this.allFallback, this.onFailure, this.onReady, this.onDiagnostics, this.onComplete);
    }
}
