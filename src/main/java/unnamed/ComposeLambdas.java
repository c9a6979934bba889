package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Minified holder: the runtime's rememberComposableLambda (a remembered, tracked composable lambda over the given
 * function object) and foundation's BorderStroke(width dp, color), as ReaderPageComposer calls them.
 */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static BorderStroke borderStroke(float width, long color) {
        return BorderStrokes.of(width, color);
    }
}
