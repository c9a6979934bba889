package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** rememberComposableLambda under the names the composables use (see ContentsHeaderKt). */
object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambdaImpl =
        ContentsHeaderKt.rememberComposableLambda(key, block, composer)

    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer, changed: Int): ComposableLambdaImpl =
        ContentsHeaderKt.rememberComposableLambda(key, block, composer)
}
