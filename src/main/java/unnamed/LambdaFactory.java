/*
 * A static pass-through: create forwards a composable lambda's key, block and composer to q91.J
 * and returns its result unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Minified holder: rememberComposableLambda (q91.J under another name). */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableLambdaImpl create(int key, Object block, Composer composer) {
        return q91.J(key, block, composer);
    }
}
