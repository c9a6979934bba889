/*
 * An action holding a speech engine and the preview card's states; each invoke stops the engine,
 * sets the playing state to false and returns Unit, as a caller of a Kotlin no-argument lambda
 * expects.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Kind 7: stops the read-aloud preview (ReaderSettingsLambda 1): the engine stops and the card's playing is false. */
public final class ScrollAction implements Action {
    public final TextToSpeechWrapper engine;
    public final MutableState playing;
    public final MutableState page;
    public final MutableState label;
    public final Counter counter;
    public final byte kind;

    public ScrollAction(TextToSpeechWrapper engine, MutableState playing, MutableState page, MutableState label, Counter counter, byte kind) {
        this.engine = engine;
        this.playing = playing;
        this.page = page;
        this.label = label;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        engine.stopSpeech();
        // Set after the stop call, so the card turns idle only once the engine has been told to
        // stop.
        playing.setValue(false);
        return Unit.INSTANCE;
    }
}
