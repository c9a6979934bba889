package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The reader viewport's tap detector (ReaderPageComposer.renderReaderViewport): a tap is resolved by
 * ReaderPageComposer.resolveTapAction over the viewport's size and handed to the current tap action. Vertical
 * (right-to-left) pages mirror the zones; spreads split the width only (30% back, 70% forward). Taps while the pager
 * is moving are ignored; the continuous list always toggles the HUD.
 */
class ViewportTapHandler(
    private val mode: ReaderMode, private val pager: PagerModel, private val vertical: Boolean,
    private val dual: Boolean, private val tapAction: State<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { offset ->
            if (!pager.isScrollInProgress) {
                val action = if (mode == ReaderMode.CONTINUOUS_SCROLL) TapAction.TOGGLE_HUD
                else ReaderPageComposer.resolveTapAction(offset.x, offset.y, size.width.toFloat(), size.height.toFloat(),
                    vertical, dual)
                @Suppress("UNCHECKED_CAST")
                (tapAction.value as? Function1<Any?, Any?>)?.invoke(action)
            }
        })
    }
}
