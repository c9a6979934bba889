package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.dalvalor.wenku8.R

/**
 * The novel card of a home list (LoaderKt.renderLoader, as SlotListRenderer calls it): the rank [index] (1-based,
 * null hides it), the title, author, status and last update, the tags, the intro (three lines) and an on-shelf
 * mark of [novel]; a tap runs [onClick]. [label] names the list: the card is tagged "<label>_novel_<aid>".
 */
@Composable
fun renderLoader(novel: NovelItem, onClick: Action, modifier: Modifier? = null, index: Int?, label: String) {
    Card((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).testTag(label + "_novel_" + novel.aid).clickable { onClick.invoke() }) {
        Row(Modifier.padding(12.dp)) {
            if (index != null) {
                Text("#$index", Modifier.width(40.dp), style = MaterialTheme.typography.titleMedium)
            }
            Column {
                Text(novel.title, style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
                Text(listOf(novel.author, novel.status, novel.updateDate).filter { it.isNotBlank() }.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
                if (novel.tags.isNotEmpty()) Text(novel.tags.joinToString(" "), style = MaterialTheme.typography.labelMedium)
                if (novel.intro.isNotBlank()) Text(novel.intro, style = MaterialTheme.typography.bodyMedium, maxLines = 3, overflow = TextOverflow.Ellipsis)
                if (novel.isBookmarked) Text(stringResource(R.string.novel_card_on_shelf), style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
