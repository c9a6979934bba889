package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import java.io.File;

/**
 * Minified holder: foundation's Canvas, Compose UI's stringResource and an image loaded from a file (FileImage, the
 * reader's background picture), as ReaderPageComposer calls them.
 */
public final class Drawing {
    private Drawing() {
    }

    /** Canvas(modifier, onDraw): onDraw receives the canvas's DrawScope. */
    public static void canvas(Modifier modifier, Action2 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, (kotlin.jvm.functions.Function1) onDraw, composer, changed);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The picture in file, cropped to fill modifier's box; contentDescription may be null. */
    public static void asyncImage(File file, String contentDescription, Modifier modifier, Composer composer, int changed,
            int defaults) {
        FileImage.draw(file, contentDescription, modifier, composer, 0);
    }
}
