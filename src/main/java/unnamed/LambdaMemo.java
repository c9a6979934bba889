package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** rememberComposableLambda under the name a composable uses (see ContentsHeaderKt). */
public final class LambdaMemo {
    private LambdaMemo() {
    }

    public static MemoizedLambda remember(int key, Object block, Composer composer) {
        return new MemoizedLambda(ContentsHeaderKt.rememberComposableLambda(key, block, composer));
    }
}
