package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Minified holder: a composable lambda as the compiled lazy list builders make it (compose-runtime's
 * ComposableLambdaImpl with its key, tracking flag and block); xw2 hands {@link #lambda} to the list scope.
 */
public final class gw0 {
    public final ComposableLambdaImpl lambda;

    public gw0(int key, boolean tracked, Object block) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }
}
