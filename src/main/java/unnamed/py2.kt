package unnamed

import androidx.compose.ui.text.TextLayoutResult

/** A text field's state (foundation's LegacyTextFieldState, internal there) under its minified name: b() whether it has focus, and its laid-out text. */
interface py2 {
    fun b(): Boolean

    fun layoutResult(): TextLayoutResult?
}
