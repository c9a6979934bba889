package unnamed

import androidx.compose.ui.layout.RulerScope

/** The rulers block of a layout (ActionButtonRenderer case 3): it provides no ruler values. */
class RulerBlock(@JvmField val kind: Byte) : (RulerScope) -> Unit {
    override fun invoke(scope: RulerScope) {}
}
