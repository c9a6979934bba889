package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** rememberComposableLambda under the names the composables use (see ContentsHeaderKt). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return ContentsHeaderKt.rememberComposableLambda(key, block, composer);
    }

    /** The same for Kotlin callers, typed by the public interface (the implementation class is internal to Kotlin). */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ContentsHeaderKt.rememberComposableLambda(key, block, composer);
    }
}
