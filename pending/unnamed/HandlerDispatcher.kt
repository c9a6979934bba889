/*
 * Passes the same target rect to each of the first size handlers, in index order, by calling
 * deliver for each.
 */
package unnamed

import androidx.compose.ui.geometry.Rect as MeasurePolicy2

class HandlerDispatcher {
    val handlers = NodeList(arrayOfNulls<PointerEventHandler>(16))

    suspend fun dispatch(target: MeasurePolicy2) {
        val content = handlers.content
        val size = handlers.size
        for (i in 0 until size) {
            val handler = content[i] as PointerEventHandler
            deliver(handler) { target }
        }
    }
}
