package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's merged click lambda class over a navigation callback (minified name). Kinds 23, 24 and 25, the Profile
 * tab's entries: onNavigate gets the profile section to open, by name (APPEARANCE, READER_TYPOGRAPHY, TTS_SETTINGS).
 */
public final class z8 implements Function0 {
    private final Function1 onNavigate;
    private final byte kind;

    public z8(Function1 onNavigate, byte kind) {
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onNavigate.invoke(kind == 23 ? "APPEARANCE" : kind == 24 ? "READER_TYPOGRAPHY" : "TTS_SETTINGS");
        return Unit.INSTANCE;
    }
}
