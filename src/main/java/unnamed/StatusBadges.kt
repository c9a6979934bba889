package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A novel's status (novels.book_status, as the server gives it: 连载中, 已完结, ...) as text and as a small badge. */
object StatusBadges {
    /** The status as shown: the stored text, trimmed. */
    @JvmStatic
    @Composable
    fun statusText(status: String, unused: Any?): String = status.trim()

    /** The status on the container colour; nothing for a blank status. */
    @JvmStatic
    @Composable
    fun drawStatusBadge(status: String, modifier: Modifier) {
        val text = statusText(status, null)
        if (text.isBlank()) return
        val theme = ThemeLocals.THEME.current
        Surface(modifier, shape = theme.shapes.cardShape, color = Color(theme.colors.secondaryContainer.toULong()),
            contentColor = Color(theme.colors.onSecondaryContainer.toULong())) {
            Text(text, Modifier.padding(horizontal = 6.dp, vertical = 1.dp), style = theme.typography.labelStyle, maxLines = 1)
        }
    }
}
