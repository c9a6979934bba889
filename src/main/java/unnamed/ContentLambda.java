/*
 * Holds captured arguments for a later call to ComposeUtils.footprintScaffold. invoke casts the
 * composer, checks that the changed argument is not null, and replays the call with the stored
 * values. The changed flags it passes come from flagBits with bit 0 set, run through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ContentLambda implements SuspendFunction2 {
    public final Modifier key;
    public final ComposableLambdaImpl onClick;
    public final ComposableLambdaImpl onChange;
    public final ComposableLambdaImpl title;
    public final ComposableLambdaImpl subtitle;
    public final byte flags;
    public final long durationMillis;
    public final long timestampMillis;
    public final PaddingSpec colors;
    public final ComposableLambdaImpl trailing;
    public final int flagBits;
    public final short padding;

    public ContentLambda(Modifier key, ComposableLambdaImpl onClick, ComposableLambdaImpl onChange, ComposableLambdaImpl title, ComposableLambdaImpl subtitle, int flags, long durationMillis, long timestampMillis, PaddingSpec colors, ComposableLambdaImpl trailing, int flagBits, int padding) {
        this.key = key;
        this.onClick = onClick;
        this.onChange = onChange;
        this.title = title;
        this.subtitle = subtitle;
        // Narrowed to byte, so values outside -128..127 wrap; for example, 200 becomes -56.
        this.flags = (byte) flags;
        this.durationMillis = durationMillis;
        this.timestampMillis = timestampMillis;
        this.colors = colors;
        this.trailing = trailing;
        this.flagBits = flagBits;
        // Narrowed to short, so values wrap; for example, 40000 becomes -25536.
        this.padding = (short) padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before the conversion; for example, flagBits 6 becomes 7.
        int updatedFlags = ComposeUpdateFlagsKt.updateChangedFlags(this.flagBits | 1);
        ComposeUtils.footprintScaffold(this.key, this.onClick, this.onChange, this.title, this.subtitle, flags, durationMillis, timestampMillis, colors, trailing, composer, updatedFlags, padding);
        return Unit.INSTANCE;
    }
}
