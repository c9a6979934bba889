package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** BoxWithConstraintsScope.maxWidth in dp as a plain float (Dp is a value class Java cannot read). */
object BoxScopes {
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
}
