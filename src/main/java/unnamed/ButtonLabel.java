package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A merged button content lambda. Built from a string resource: a button's content (RowScope) showing that string as
 * material3 Text (the singleton t83.A). Kind 25, built from a ButtonPalette and a label: the content of
 * ReaderPageComposer.renderRoundButton's 36 dp circle, an icon (a placeholder: no file holds its path) tinted in the
 * palette's content color and described by the label.
 */
public final class ButtonLabel implements Function3, Function2 {
    private final int resId;
    private final ButtonPalette palette;
    private final String label;
    private final byte kind;

    public ButtonLabel(int resId) {
        this.resId = resId;
        this.palette = null;
        this.label = null;
        this.kind = 0;
    }

    public ButtonLabel(ButtonPalette palette, String label, byte kind) {
        this.resId = 0;
        this.palette = palette;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            np5.b(b58.a0(resId, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            AtKt.drawIcon(PlaceholderIcons.get("reader_round_button"), label,
                    Sizes.size(Modifier.Companion, 20.0F), palette.content, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
