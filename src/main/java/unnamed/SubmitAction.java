package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * The read-aloud preview card's 试听 (ReaderSettingsLambda 1): the engine speaks the card's text (the sample text when
 * it is blank) as the utterance "tts_preview"; playing holds whether the preview runs, and the counter counts the
 * previews. Where the engine refuses, the snackbar says so.
 */
public final class SubmitAction implements Action {
    public final MutableState playing;
    public final TextToSpeechWrapper engine;
    public final MutableState page;
    public final AppSettings settings;
    public final MutableState status;
    public final CoroutineScope scope;
    public final MutableState label;
    public final SnackbarHostState snackbar;
    public final MutableState text;
    public final String sample;
    public final Counter counter;

    public SubmitAction(MutableState playing, TextToSpeechWrapper engine, MutableState page, AppSettings settings, MutableState status, CoroutineScope scope,
                        MutableState label, SnackbarHostState snackbar, MutableState text, String sample, Counter counter) {
        this.playing = playing;
        this.engine = engine;
        this.page = page;
        this.settings = settings;
        this.status = status;
        this.scope = scope;
        this.label = label;
        this.snackbar = snackbar;
        this.text = text;
        this.sample = sample;
        this.counter = counter;
    }

    @Override
    public Object invoke() {
        String value = (String) text.getValue();
        boolean spoken = engine.speakText(value == null || value.isBlank() ? sample : value, "tts_preview");
        playing.setValue(spoken);
        if (counter != null) {
            counter.value++;
        }
        if (!spoken && snackbar != null) {
            FlowExceptionUtils.reportStatus(scope, label, snackbar, "朗读引擎不可用");
        }
        return Unit.INSTANCE;
    }
}
