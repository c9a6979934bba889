package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

/**
 * A text cursor's blink (foundation's CursorAnimationState, internal there) under its minified name: the cursor shows,
 * then, when blinking is on, hides and shows every 500 ms.
 */
class d71(private val animate: Boolean) {
    var cursorAlpha by mutableFloatStateOf(0f)
        private set

    suspend fun snapToVisibleAndAnimate() {
        cursorAlpha = 1f
        if (!animate) return
        try {
            while (true) {
                delay(500)
                cursorAlpha = 0f
                delay(500)
                cursorAlpha = 1f
            }
        } finally {
            cursorAlpha = 0f
        }
    }
}
