package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Compose's SuspendingPointerInputElement (internal; Modifier.pointerInput makes it) as ReaderPageComposer builds it:
 * key1, key2 and the keys array that restart the handler; bits 0 and 1 of the mask leave key1 and key2 out.
 */
class PointerInputElement(key1: Any?, key2: Any?, keys: Array<Any?>?, handler: PointerInputEventHandler, mask: Int) :
    Modifier by Modifier.pointerInput(keys = allKeys(key1, key2, keys, mask), block = handler) {
    private companion object {
        fun allKeys(key1: Any?, key2: Any?, keys: Array<Any?>?, mask: Int): Array<Any?> {
            val all = ArrayList<Any?>()
            if (mask and 1 == 0) all.add(key1)
            if (mask and 2 == 0) all.add(key2)
            if (keys != null) all.addAll(keys)
            return all.toTypedArray()
        }
    }
}
