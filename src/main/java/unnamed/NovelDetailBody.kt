package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.dalvalor.wenku8.R

/**
 * The novel detail's body as ReaderSettingsLambda 0 hands it over (StreamUtils.content; the first commit does not contain
 * it): the title, the refresh and the support-ad card in the placement and nonce the post-reading token gave. The
 * detail screen in src (NovelDetailScreen) draws its own body and does not create ReaderSettingsLambda 0 yet.
 */
object NovelDetailBody {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun content(volumeCount: Int, title: String?, listener: LoadListener?, showAd: Boolean, onRefresh: Action, placement: AdUnit, nonce: Int,
                modifier: Modifier, composer: Composer) {
        val body: @Composable () -> Unit = {
            Column(modifier) {
                Text(title ?: listener?.name.orEmpty(), style = MaterialTheme.typography.titleLarge)
                TextButton({ onRefresh.invoke() }, Modifier.testTag("novel_detail_refresh_button")) { Text(stringResource(R.string.detail_action_refresh)) }
                if (showAd) {
                    val slot = remember(placement, nonce) { BannerAdPreloader2(BannerSettings.Loading, placement) }
                    DisposableEffect(slot) { onDispose { BannerAdPreloader2.releaseWithFlags(slot, 0) } }
                    ServerSupportAdCard(slot, Modifier.padding(vertical = 4.dp), null, null, false, currentComposer, 48, 28)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
