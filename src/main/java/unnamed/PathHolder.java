package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

/**
 * A Compose Path as ReaderPageComposer.drawPageCurl builds the fold's outline: moveTo, lineTo and close on it, and its
 * Android path ({@link #path}, the same path underneath) for the quadratic curves.
 */
public final class PathHolder {
    public final Path composePath;
    public final android.graphics.Path path;

    public PathHolder(Path composePath) {
        this.composePath = composePath;
        this.path = AndroidPath_androidKt.asAndroidPath(composePath);
    }

    public void moveTo(float x, float y) {
        composePath.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        composePath.lineTo(x, y);
    }

    public void close() {
        composePath.close();
    }
}
