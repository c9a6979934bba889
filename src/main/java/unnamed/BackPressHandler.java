package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import org.dalvalor.wenku8.R;

/**
 * The main screen's press-twice-to-exit back handler: SwitchingAction's case 1 (constructor (byte, hint toast state,
 * clock, context, last press)) under the name MainScreenContent uses, while SwitchingAction waits in pending/. A press
 * within 2000 ms of the last one finishes the activity; else the time is kept and the hint toast shown.
 */
public final class BackPressHandler implements Action {
    public final byte branch;
    public final MutableState toastState;
    public final Action clock;
    public final Context context;
    public final LongStateHolder lastPress;

    public BackPressHandler(byte branch, MutableState toastState, Object clock, Object context, Object lastPress) {
        this.branch = branch;
        this.toastState = toastState;
        this.clock = (Action) clock;
        this.context = (Context) context;
        this.lastPress = (LongStateHolder) lastPress;
    }

    @Override
    public Object invoke() {
        long now = ((Number) clock.invoke()).longValue();
        long elapsed = now - lastPress.getLongValue();
        Toast shown = (Toast) toastState.getValue();
        if (shown != null) {
            shown.cancel();
        }
        if (0 <= elapsed && elapsed < 2000) {
            lastPress.setLongValue(-2000);
            toastState.setValue(null);
            Context current = context;
            while (current instanceof ContextWrapper && !(current instanceof Activity)) {
                current = ((ContextWrapper) current).getBaseContext();
            }
            if (current instanceof Activity) {
                ((Activity) current).finish();
            }
        } else {
            lastPress.setLongValue(now);
            Toast toast = Toast.makeText(context, context.getText(R.string.press_twice_to_exit), Toast.LENGTH_SHORT);
            toast.show();
            toastState.setValue(toast);
        }
        return Unit.INSTANCE;
    }
}
