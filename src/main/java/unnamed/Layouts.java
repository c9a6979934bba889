package unnamed;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Minified holder: foundation-layout's Modifier.offset { IntOffset } on an empty modifier, as renderPageBlock places
 * an illustration at its anchor's pixel position (IllustrationSizer gives the offset).
 */
public final class Layouts {
    private Layouts() {
    }

    public static Modifier layoutModifier(Action2 offset) {
        return OffsetKt.offset(Modifier.Companion, (Function1) offset);
    }
}
