package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;

/** Minified holder: Compose's Path() (an Android-backed path) under the name ReaderPageComposer calls. */
public final class Paths {
    private Paths() {
    }

    public static PathHolder create() {
        return new PathHolder(AndroidPath_androidKt.Path());
    }
}
