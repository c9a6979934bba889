package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button's content (RowScope) showing one string resource as material3 Text (the singleton t83.A). */
public final class ButtonLabel implements Function3 {
    private final int resId;

    public ButtonLabel(int resId) {
        this.resId = resId;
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
}
