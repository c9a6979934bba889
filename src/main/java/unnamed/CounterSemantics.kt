package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** The index counter's semantics (kind 4): its label read as one node. */
class CounterSemantics(@JvmField val label: String, @JvmField val kind: Byte) : Action2 {
    override fun invoke(receiver: Any?): Any { (receiver as SemanticsPropertyReceiver).contentDescription = label; return Unit }
}
