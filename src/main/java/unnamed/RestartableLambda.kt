package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made outside composition (Compose's composableLambdaInstance): its block runs in a restart
 * group under the key, tracked for recomposition when tracked is set (a lazy list's item content).
 */
class RestartableLambda(key: Int, tracked: Boolean, block: Any) : ComposableLambda by composableLambdaInstance(key, tracked, block)
