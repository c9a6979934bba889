package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * MainScreenContent's scope: BoxWithConstraints' scope with its max width as a dp float (Java cannot call the
 * library's mangled getter). [of] wraps the library's scope.
 */
interface ConstraintsScope : BoxScope {
    fun getMaxWidth(): Float

    companion object {
        @JvmStatic
        fun of(scope: BoxWithConstraintsScope): ConstraintsScope = object : ConstraintsScope, BoxScope by scope {
            override fun getMaxWidth(): Float = scope.maxWidth.value
        }
    }
}
