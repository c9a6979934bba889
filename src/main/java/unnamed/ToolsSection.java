/*
 * Keeps the read-aloud settings values captured for the tools section and, when invoked as a
 * composable slot, draws that section from the fix list and the current instruction text. Choosing
 * a fix hands it to onFix. Of the captured fields, invoke reads fixes, onFix and instruction.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The read-aloud settings' tools (TtsSettingsContent, kind 0): the engine fixes (fixes: TtsTarget), each run as
 * MultiCaseLambda's default kind (done: the label of the fix that opened, instruction: what to do next, status and the
 * snackbar: its report), and the instruction of the last one.
 */
public final class ToolsSection implements ComposeFunction3 {
    public final String engineName;
    public final AppSettings settings;
    public final SuspendFunction2 onFix;
    public final KeepAlive keepAlive;
    public final Context context;
    public final CoroutineScope scope;
    public final List fixes;
    public final MutableState done;
    public final TextToSpeechWrapper engine;
    public final Listener actions;
    public final MutableState status;
    public final SnackbarHostState snackbar;
    /**
     * invoke casts this state's value to String, so it must hold a String or null whenever the
     * section composes.
     */
    public final MutableState instruction;
    public final MutableState playing;
    public final MutableState voiceName;
    public final byte kind;

    /**
     * Stores each argument as given, without null checks; the fixes list is kept by reference.
     */
    public ToolsSection(String engineName, AppSettings settings, SuspendFunction2 onFix, KeepAlive keepAlive, Context context, CoroutineScope scope,
                        List fixes, MutableState done, TextToSpeechWrapper engine, Listener actions, MutableState status, SnackbarHostState snackbar,
                        MutableState instruction, MutableState playing, MutableState voiceName, byte kind) {
        this.engineName = engineName;
        this.settings = settings;
        this.onFix = onFix;
        this.keepAlive = keepAlive;
        this.context = context;
        this.scope = scope;
        this.fixes = fixes;
        this.done = done;
        this.engine = engine;
        this.actions = actions;
        this.status = status;
        this.snackbar = snackbar;
        this.instruction = instruction;
        this.playing = playing;
        this.voiceName = voiceName;
        this.kind = kind;
    }

    /**
     * Of the three arguments, only the composer is passed on, cast from Object.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The instruction is read at each invoke, so the section shows what the state holds when
        // this slot composes, not what it held at construction.
        TtsSettingsParts.toolsSection(fixes, fix -> {
            // The chosen fix goes to onFix. The Java lambda returns Unit.INSTANCE because the
            // Kotlin function type it implements returns Unit.
            onFix.invoke(fix, null);
            return Unit.INSTANCE;
        }, (String) instruction.getValue(), (Composer) composer);
        return Unit.INSTANCE;
    }
}
