package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

/** Minified holder: Compose's Canvas.nativeCanvas (the Android canvas under a Compose one). */
public final class NativeCanvases {
    private NativeCanvases() {
    }

    public static android.graphics.Canvas nativeCanvas(Canvas canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
