/*
 * Offers two names, composableLambda and create, for the same call to
 * ContentsHeaderKt.rememberComposableLambda, so callers can use either.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** rememberComposableLambda under the names the composables use (see ContentsHeaderKt). */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        // The key, block and composer are passed through unchanged.
        return ContentsHeaderKt.rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl create(int key, Object block, Composer composer) {
        return ContentsHeaderKt.rememberComposableLambda(key, block, composer);
    }
}
