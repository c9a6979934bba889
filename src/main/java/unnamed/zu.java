package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Minified holder: foundation-layout's Arrangement values under their obfuscated names (a Start, c Top). */
public final class zu {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    private zu() {
    }
}
