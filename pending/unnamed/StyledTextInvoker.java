/*
 * Captures every argument of one StyledText.drawStyledText call so that the call can be replayed
 * later with whatever Composer the two-argument invoke receives. On each replay, bit 0 of the
 * stored change flags is set and the flags pass through RecomposeFlags.updateChangedFlags before
 * being forwarded.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class StyledTextInvoker implements SuspendFunction2 {
    public final TextStyle style;
    public final String text;
    public final MeasurePolicy layoutPolicy;
    public final float size;
    public final RequestFactory requestFactory;
    public final long color;
    public final long backgroundColor;
    public final ComposableLambdaImpl scrollBehavior;
    public final int changedFlags;

    public StyledTextInvoker(
            TextStyle style,
            String text,
            MeasurePolicy layoutPolicy,
            float size,
            RequestFactory requestFactory,
            long color,
            long backgroundColor,
            ComposableLambdaImpl scrollBehavior,
            int changedFlags) {
        this.style = style;
        this.text = text;
        this.layoutPolicy = layoutPolicy;
        this.size = size;
        this.requestFactory = requestFactory;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.scrollBehavior = scrollBehavior;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the update, so stored flags of 6 enter updateChangedFlags as
        // 7, while flags that already have bit 0 set are unchanged by the OR.
        int changedFlags = RecomposeFlags.updateChangedFlags(this.changedFlags | 1);
        StyledText.drawStyledText(
                this.style,
                this.text,
                this.layoutPolicy,
                this.size,
                this.requestFactory,
                this.color,
                this.backgroundColor,
                this.scrollBehavior,
                composer,
                changedFlags);
        // The call is made only for its effect on the composition, so the result is always Unit.
        return Unit.INSTANCE;
    }
}
