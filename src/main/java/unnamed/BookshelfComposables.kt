package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.dalvalor.wenku8.R

/**
 * The shelf card's own small parts the first commit calls but does not contain: the update badge beside the title
 * and the reading progress line under the text.
 */
object BookshelfComposables {
    /** "更新" on the primary colour, for a book with an unread update (tag bookshelf_update_badge_<aid>). */
    @JvmStatic
    @Composable
    fun drawUpdateBadge(bookId: Int, modifier: Modifier? = null) {
        val colors = ThemeLocals.THEME.current.colors
        Surface((modifier ?: Modifier).testTag("bookshelf_update_badge_$bookId"), color = Color(colors.primary.toULong()),
            contentColor = Color(colors.onPrimary.toULong()), shape = ThemeLocals.THEME.current.shapes.cardShape) {
            Text(stringResource(R.string.bookshelf_update_badge), Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
                style = ThemeLocals.THEME.current.typography.labelStyle)
        }
    }

    /**
     * The book's reading progress (BookshelfItem.progressPermille) as a thin bar, with the percentage beside it when
     * [showPercent] is set; nothing for a book not read yet. [compact] is passed but not used by the card's call.
     */
    @JvmStatic
    @Composable
    fun drawDivider(item: BookshelfItem, showPercent: Boolean, compact: Boolean) {
        if (item.progress == null) return
        val theme = ThemeLocals.THEME.current
        Row(Modifier.fillMaxWidth().testTag("bookshelf_progress_${item.record.aid}"), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            LinearProgressIndicator(
                progress = { item.progressPermille / 1000f },
                modifier = Modifier.weight(1f).height(3.dp),
                color = Color(theme.colors.primary.toULong()),
                trackColor = Color(theme.colors.surfaceVariant.toULong()),
            )
            if (showPercent) {
                Text(stringResource(R.string.bookshelf_progress_percent_format, item.progressPermille / 10),
                    style = theme.typography.labelStyle, color = Color(theme.colors.secondaryText.toULong()))
            }
        }
    }
}
