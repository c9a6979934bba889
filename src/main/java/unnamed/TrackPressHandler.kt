package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** A tap on the track asks for the fraction under it (kind 0). */
class TrackPressHandler(@JvmField val width: Counter, @JvmField val jumpTo: MutableState<Any?>, @JvmField val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { offset -> jumpTo.value = SpineTrack.fractionAt(offset.x, width.get()) }
    }
}
