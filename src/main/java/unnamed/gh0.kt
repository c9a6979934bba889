package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * Minified name: BoxWithConstraints' scope as ReaderTtsControls reads it; b() is the incoming max width in dp (the
 * library's maxWidth, whose Dp getter Java cannot name).
 */
class gh0(scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    fun b(): Float = maxWidth.value
}
