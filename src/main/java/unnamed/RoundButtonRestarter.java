/*
 * Compose calls this with a composer when the button's restart group must recompose, and it calls
 * renderRoundButton again with the label, click action and modifier it was built with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Replays ReaderPageComposer.renderRoundButton with the arguments captured at construction (its restart lambda, kind 17). */
public final class RoundButtonRestarter implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final Action onClick;
    private final Modifier modifier;
    private final int changed;
    private final byte kind;

    public RoundButtonRestarter(String label, Action onClick, Modifier modifier, int changed, byte kind) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not read. Bit 0 is set on the stored changed word, which Compose
        // treats as a forced call, and updateChangedFlags adjusts the word before it is passed to
        // the restarted call.
        ReaderPageComposer.renderRoundButton(label, onClick, modifier, composer,
                ComposeUpdateFlagsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
