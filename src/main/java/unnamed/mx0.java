package unnamed;

import androidx.compose.runtime.Composer;

/** Minified holder: Composer.Empty, the slot value that means "nothing remembered yet". */
public final class mx0 {
    public static final Object a = Composer.Companion.getEmpty();

    private mx0() {
    }
}
