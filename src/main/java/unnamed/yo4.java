package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app's merged lambda class over a card (minified name). Kind 0, the badge of a person's card: its text (co4.a) as material3 Text. */
public final class yo4 implements Function2 {
    private final co4 card;
    private final byte kind;

    public yo4(co4 card, byte kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            np5.b(card.a, rc3.K(kc3.b, 10.0F, 4.0F, 0), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 245756);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
