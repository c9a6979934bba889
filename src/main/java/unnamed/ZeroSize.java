package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Minified holder: Row's default arrangement (Arrangement.Start) under the name ComposeBlockLambda uses. */
public final class ZeroSize {
    public static final Arrangement.Horizontal DEFAULT = Arrangements.START;

    private ZeroSize() {
    }
}
