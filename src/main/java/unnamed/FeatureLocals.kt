package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A composition local flag MainScreenContent reads and hands to the scaffold (featureEnabled). Nothing in the first
 * commit provides it, so it is false.
 */
object FeatureLocals {
    @JvmField
    val ENABLED: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
