package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** rememberComposableLambda under the names the composables use (see ContentsHeaderKt). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return ContentsHeaderKt.rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return ContentsHeaderKt.rememberComposableLambda(key, block, composer);
    }
}
