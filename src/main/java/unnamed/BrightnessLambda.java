/*
 * Renders the reader's brightness pill content as a composable lambda: Compose calls invoke with a
 * Composer and a changed word, and the stored callback goes to
 * SwitchedComposableParts.brightnessRow unless the call may be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The reader's brightness pill's content (SwitchedComposable's default kind; kind 1): the slider and the percentage. */
public final class BrightnessLambda implements Function2 {
    public final ListCallback callback;
    public final byte kind;

    public BrightnessLambda(ListCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Integer) p2).intValue();
        // Low changed bits equal to 2 let a skipping composer keep its last output.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            SwitchedComposableParts.brightnessRow(this.callback, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
