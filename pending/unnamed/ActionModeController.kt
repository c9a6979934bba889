/*
 * Keeps an anchor view, a callback and a menu provider with mutable action-mode state; a builds a
 * ye block from itself and its argument and hands it, with workDispatcher, to tg3 and b58.y.
 */
package unnamed

import android.view.ActionMode
import android.view.View

class ActionModeController(
    val anchorView: View,
    val actionCallback: v62,
    val menuProvider: t62,
) : jn5 {

    var actionMode: ActionMode? = null
    var callback: wk? = null
    var hideRunnable: Runnable? = null

    val workDispatcher = vg3()

    val toolbar = rc5(qk(this, 0))

    val showAction = qk(this, 1)
    val stopAction = qk(this, 2)

    override suspend fun a(xm: xm5) {
        val block = ye(this, xm, null, 1)
        val mutex = workDispatcher
        b58.y(tg3(og3.Default, mutex, block, null))
    }
}
