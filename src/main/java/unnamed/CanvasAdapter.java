package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

/** Minified holder: Compose's Canvas.nativeCanvas (the android.graphics.Canvas under it). */
public final class CanvasAdapter {
    private CanvasAdapter() {
    }

    public static android.graphics.Canvas toAndroidCanvas(Canvas canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
