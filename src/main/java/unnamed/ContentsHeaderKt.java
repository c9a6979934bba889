package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Merged holder (minified): rememberComposableLambda, the tracked composable lambda a composable remembers by key. */
public final class ContentsHeaderKt {
    private ContentsHeaderKt() {
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl wrap(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /** The contents icon of MenuActionLambda's icon cases (a placeholder: the project has no material icons). */
    public static androidx.compose.ui.graphics.vector.ImageVector getContentsIcon() {
        return IconLibrary.placeholder;
    }
}
