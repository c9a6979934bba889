package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/** A composable lambda remembered in composition (LambdaMemo.remember), under the type a composable holds it as. */
class MemoizedLambda(lambda: ComposableLambda) : ComposableLambda by lambda
