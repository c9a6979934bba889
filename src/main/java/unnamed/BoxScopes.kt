package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** BoxWithConstraintsScope.maxWidth in dp as a plain float (Dp is a value class Java cannot read). */
object BoxScopes {
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
    /** BoxScope.align(alignment): a child's place in its Box (fh0). */
    fun align(modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment): androidx.compose.ui.Modifier =
        fh0.a.a(modifier, alignment)
}
