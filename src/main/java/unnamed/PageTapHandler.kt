package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** The continuous reader's tap detector (kind 0): a tap anywhere on the page not taken by its content runs onTap. */
class PageTapHandler(private val onTap: Action, private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { onTap.invoke() })
    }
}
