package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import org.dalvalor.wenku8.R

/**
 * The download dialog's header item (DownloadOptionsContent, key dl_header; missing from the first commit): the
 * dialog's title over the novel's cached and total chapter counts.
 */
class DownloadHeaderContent(val volumes: List<*>, val cachedCount: Int, val chapterCount: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Column {
            Text(stringResource(R.string.download_dialog_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.bookshelf_cached_ratio_format, cachedCount, chapterCount), style = MaterialTheme.typography.bodySmall)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        ListContentScope.lambda<Function2<Composer, Int, Any?>>(content).invoke(composer, 0)
    }
}
