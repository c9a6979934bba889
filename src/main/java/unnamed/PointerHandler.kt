package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** A pointer input block (merged lambda; kind 1, an illustration's tap): a tap runs [onClick]. */
class PointerHandler(private val onClick: Function0<*>, private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { onClick.invoke() })
    }
}
