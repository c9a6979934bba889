package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.dalvalor.wenku8.R

/**
 * The offline banner's content (ScreenContentLambda 0 and 6 put it in the banner card): the offline text; kind 6 (the
 * shelf's banner, ShelfContentBuilder's offline action) adds a retry button for the action.
 */
class OfflineFallbackContent(private val action: Action?, @JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.home_offline_banner), Modifier.weight(1f))
                if (kind.toInt() == 6 && action != null) TextButton({ action.invoke() }) { ComposeUtils.invoke3(ButtonLabels.retry, this, currentComposer) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
