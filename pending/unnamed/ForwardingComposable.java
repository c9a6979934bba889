/*
 * Holds one fixed set of arguments for BitmapUtils.render and replays them each time it is invoked
 * as a two-argument function. The first argument is cast to a Composer and the second is never
 * read. Each call passes the stored fields unchanged, followed by the composer and flags computed
 * from the captured value, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Re-invokes the composable with the captured arguments.
public final class ForwardingComposable implements Function2 {
    public final ImageSource2 imageSource;
    public final int index;
    public final boolean enabled;
    public final float fraction;
    public final ComposeFunction3 content;
    public final CoroutineContextHolder2 contextHolder;
    public final Action2 onAction;
    public final Action firstAction;
    public final Action secondAction;
    public final Action thirdAction;
    /**
     * Raw flag bits captured at construction; they are never passed to render directly, only after
     * invoke sets bit 0 and passes them through ChangedFlags.update.
     */
    public final int changed;

    public ForwardingComposable(ImageSource2 imageSource, int index, boolean enabled, float fraction, ComposeFunction3 content, CoroutineContextHolder2 contextHolder, Action2 onAction, Action firstAction, Action secondAction, Action thirdAction, int changed) {
        this.imageSource = imageSource;
        this.index = index;
        this.enabled = enabled;
        this.fraction = fraction;
        this.content = content;
        this.contextHolder = contextHolder;
        this.onAction = onAction;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    /**
     * A first argument that is not a Composer makes the cast throw ClassCastException before
     * render runs.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // The lowest bit is always set on the captured flags before the update, whatever was
        // captured; for example 4 becomes 5, and 5 stays 5.
        int flags = ChangedFlags.update(this.changed | 1);
        // Arguments follow the stored fields' order, with composer and flags last; swapping the
        // three Action fields would still compile, so their order needs care.
        BitmapUtils.render(this.imageSource, this.index, this.enabled, this.fraction, this.content, this.contextHolder, this.onAction, this.firstAction, this.secondAction, this.thirdAction, composer, flags);
        return Unit.INSTANCE;
    }
}
