package unnamed

import androidx.compose.ui.unit.IntSize

/** The track's size listener (kind 0): its width in px into the counter. */
class CounterLambda(@JvmField val width: Counter, @JvmField val kind: Byte) : Action2 {
    override fun invoke(size: Any?): Any { width.set((size as IntSize).width); return Unit }
}
