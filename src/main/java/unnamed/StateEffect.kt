package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** The effect of rememberAdState (kind 14): when the screen's ad state leaves, its banner slots are released. */
class StateEffect(@JvmField val holder: AdSlotRegistry, @JvmField val kind: Int) : EffectBlock {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() = holder.releaseAll()
    }
}
