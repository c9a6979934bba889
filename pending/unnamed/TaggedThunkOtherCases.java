// Tags 0, 2, 3 and the default of the merged callbacks TaggedThunk (file-origins: APP), kept in pending/ apart from its
// tag 1 (the consent form, in src): 0 replaces a blank text by AdSettings.fallbackText and sends it as a TextEvent and 3
// runs an InterstitialAdManager's AdManagerTask kind 11 (types no file contains; the app shows no interstitial ad); 2
// steps the read-aloud rate through ComposeState.RATE_STEPS into ScrollSyncer.config, a PlaybackConfig, with a
// 22-argument ComposeState.copy that src's ScrollSyncer and ComposeState (the TTS settings) do not have; the default is
// compose-ui's ViewCompositionStrategy dispose lambda (the attach listener and the pooling container's entry removed).
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Result.Failure;

import android.util.Log;
import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.dalvalor.wenku8.MainActivity;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Bundles several no-argument callbacks; {@code tag} selects which body runs. */
public final class TaggedThunkOtherCases implements Action {
    public final byte tag;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The text goes to firstArg, the scope to secondArg and the manager to thirdArg, which matches
     * what case 3 reads.
     */
    public TaggedThunkOtherCases(CoroutineScope scope, InterstitialAdManager adManager, String text) {
        this.tag = 3;
        this.secondArg = scope;
        this.thirdArg = adManager;
        this.firstArg = text;
    }

    public TaggedThunkOtherCases(Object firstArg, Object secondArg, Object thirdArg, byte tag) {
        this.tag = tag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke() {
        byte b = this.tag;
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (b) {
            case 0: {
                String text = (String) first;
                SuspendFunction2 callback = (SuspendFunction2) second;
                AdSettings settings = (AdSettings) third;
                // Blank text is replaced by the fallback text.
                String resolved = StringUtils.isBlank(text) ? settings.fallbackText : text;
                callback.invoke(null, new TextEvent(resolved));
                return unit;
            }
            case 2: {
                ScrollSyncer scrollSyncer = (ScrollSyncer) first;
                Action2 progressListener = (Action2) second;
                AppLanguage language = (AppLanguage) ((MutableState) third).getValue();
                MutableStateFlow mutableStateFlow2 = scrollSyncer.state;
                List list = ComposeState.RATE_STEPS;
                Iterator it = list.iterator();
                int i = 0;
                // Find the current rate in the list of steps, then move to the next one.
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (Math.abs(((Number) it.next()).floatValue() - ((ComposeState) mutableStateFlow2.getValue()).rate) < 0.05f) {
                        break;
                    } else {
                        i++;
                    }
                }
                // When no step is within 0.05, i is -1 and the first step is chosen. The last step
                // also wraps to the first. An empty list throws ArithmeticException here.
                float floatValue = ((Number) list.get((i + 1) % list.size())).floatValue();
                // The stored rate is clamped from 0.5 to 2.5, but the listener receives the
                // unclamped step.
                float coerced = Ranges.coerceIn(floatValue, 0.5f, 2.5f);
                scrollSyncer.config = PlaybackConfig.copy(scrollSyncer.config, coerced, 0.0f, 991);
                Object value;
                ComposeState updated;
                // Retries until the new rate is written without overwriting a concurrent change.
                do {
                    Object value2 = mutableStateFlow2.getValue();
                    value = value2;
                    updated = ComposeState.copy((ComposeState) value2, false, false, false, null, 0, 0, 0, 0, null, coerced, 0.0f, null, null, null, false, null, null, 0, 0, false, 1048063);
                } while (!mutableStateFlow2.compareAndSet(value, updated));
                scrollSyncer.controller.setRate(coerced);
                // Playback restarts only while active.
                if (((ComposeState) mutableStateFlow2.getValue()).active) {
                    scrollSyncer.restart(language);
                }
                progressListener.invoke(Float.valueOf(floatValue));
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) second;
                InterstitialAdManager adManager = (InterstitialAdManager) third;
                String text = (String) first;
                CoroutineBuilders.launch(scope, null, null, new AdManagerTask(adManager, text, null, (byte) 11), 3);
                return unit;
            }
            default: {
                View view = (HostView) first;
                AttachListener listener = (AttachListener) second;
                TreeEntry entry = (TreeEntry) third;
                // Removes the listener and the entry together.
                view.removeOnAttachStateChangeListener(listener);
                Database.from(view).entries.remove(entry);
                return unit;
            }
        }
    }
}