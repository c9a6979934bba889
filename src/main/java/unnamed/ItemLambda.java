package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The surfaces' contents of SwitchedComposable, picked by kind: 8 a review thread's reply count (its row, kind 13),
 * 17 the read-aloud keepalive card's text and settings button (kind 17; TtsSettingsParts.keepAliveCard).
 */
public final class ItemLambda implements Function2 {
    public final Object captured;
    public final byte kind;

    public ItemLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Integer) p2).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (this.kind == 8) {
                SwitchedComposableParts.replyCount((PageItem) this.captured, composer);
            } else {
                SwitchedComposableParts.keepAlive((KeepAlive) this.captured, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
