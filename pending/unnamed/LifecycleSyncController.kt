/*
 * A pointer-input modifier node that, in the main phase, launches a SessionTask with mode 0 for
 * event type 4 and with mode 1 for type 5. It keeps at most one open ItemAdded in pending, and a
 * matching ItemRemoved closes it. Detach, stop and reset close any open item without suspending.
 */
package unnamed

import androidx.compose.ui.Modifier.Node as ModifierNodeBase

class LifecycleSyncController : ModifierNodeBase(), PointerInputNode, NodeCallbacks {
    lateinit var sender: NodeSource
    var pending: ItemAdded? = null

    override fun onPointerEvent(
        event: ScopeSnapshot,
        phase: EventPhase,
        bounds: Long,
    ) {
        if (phase == EventPhase.Main) {
            when (event.eventType) {
                4.toByte() -> {
                    launchTask(nodeScope(), null, null, SessionTask(this, null, 0), 3)
                }

                5.toByte() -> {
                    launchTask(nodeScope(), null, null, SessionTask(this, null, 1), 3)
                }
            }
        }
    }

    override fun onDetach() {
        flushPending()
    }

    override fun onStop() {
        flushPending()
    }

    override fun onReset() {
        flushPending()
    }

    suspend fun openSession() {
        if (pending == null) {
            val t = ItemAdded()
            sender.emit(t)
            // Set only after emit returns, and the null check above makes a repeated open a no-op.
            pending = t
        }
    }

    suspend fun closeSession() {
        pending?.let {
            val fd = ItemRemoved(it)
            sender.emit(fd)
            pending = null
        }
    }

    fun flushPending() {
        pending?.let {
            val fd = ItemRemoved(it)
            // tryEmit is a non-suspending call, so these plain callbacks can use it, and pending
            // is cleared whatever it returns.
            sender.tryEmit(fd)
            pending = null
        }
    }
}
