package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Minified holder: foundation-layout's Arrangement values under their obfuscated names (a Start, c Top). */
public final class zu {
    public static final su a = new su.Of(Arrangement.INSTANCE.getStart());
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    private zu() {
    }

    /** SpaceBetween: the read-aloud bar's rate chip and its two button rows (ReaderTtsControls). */
    public static final Arrangement.Horizontal e = Arrangement.INSTANCE.getSpaceBetween();
}
