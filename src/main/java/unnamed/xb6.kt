package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

/**
 * Minified holder of the two animation specs ThresholdCollector's variant 0 picks between: [a] when the value rises
 * to the threshold, [b] when it falls or stays. The first commit does not hold their values; both are the default
 * spring here.
 */
object xb6 {
    @JvmField val a: AnimationSpec<Float> = spring()
    @JvmField val b: AnimationSpec<Float> = spring()
}
