package unnamed

import androidx.compose.animation.EnterExitState

/** Kind 25: a shared cover is visible while its visibility's state is Visible (the library's sharedElement rule). */
class SharedSpecDefaults(@JvmField val kind: Byte) : (EnterExitState) -> Boolean {
    override fun invoke(state: EnterExitState) = state == EnterExitState.Visible
}
