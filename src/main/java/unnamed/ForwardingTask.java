package unnamed;

import android.view.Window;
import androidx.compose.runtime.DisposableEffectResult;
import org.dalvalor.wenku8.MainActivity;

/**
 * What TaskLambda's reader effects undo when they leave: kind 12 (kind 22's) takes the reader's key handler off
 * MainActivity, kind 13 (kind 21's) clears the window's keep-screen-on flag. Either holder may be null.
 */
public final class ForwardingTask implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ForwardingTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 12) {
            if (first != null) ((MainActivity) first).keyEventHandler = null;
        } else if (second != null) {
            // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, as TaskLambda kind 21 sets it.
            ((Window) second).clearFlags(128);
        }
    }
}
