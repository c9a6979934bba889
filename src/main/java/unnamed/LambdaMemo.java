package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** rememberComposableLambda under the name a composable uses (see ContentsHeaderKt). */
public final class LambdaMemo {
    private LambdaMemo() {
    }

    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return ContentsHeaderKt.rememberComposableLambda(key, block, composer);
    }
}
