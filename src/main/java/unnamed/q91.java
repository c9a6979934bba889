package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Minified holder: rememberComposableLambda, the tracked composable lambda a composable remembers by key. */
public final class q91 {
    private q91() {
    }

    public static ComposableLambdaImpl J(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
