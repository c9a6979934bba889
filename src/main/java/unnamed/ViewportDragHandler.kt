package unnamed

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density

/**
 * The reader viewport's vertical drag detector (ReaderPageComposer.renderReaderViewport; the edge brightness drag):
 * while gestures are enabled each vertical drag step goes to the current drag action in dp (negative upwards). A drag
 * the page content consumes (the continuous list's scroll) never reaches it.
 */
class ViewportDragHandler(
    private val enabled: Boolean, private val screenDensity: Density, private val onDrag: State<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (!enabled) return
        detectVerticalDragGestures { change, dragAmount ->
            change.consume()
            @Suppress("UNCHECKED_CAST")
            (onDrag.value as? Function1<Any?, Any?>)?.invoke(dragAmount / screenDensity.density)
        }
    }
}
