/*
 * Shows a banner by wrapping the content in a BannerEntry and running a PresenterTask at default
 * priority under the dispatchQueue lock, while RenderContent draws whatever entry resultState
 * holds at that moment.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

class BannerPresenter(
    val dataSource: CoroutineScope,
) : JobSource {
    val dispatchQueue = MutationLock()
    val resultState: ObservableState<BannerEntry?> = StateFactory.stateOf(null)

    override suspend fun show(content: BannerContent) {
        val entry = BannerEntry(content)
        val task = PresenterTask(this, entry, 2)
        ScopeRunner.runScoped(MutexTask(MutationPriority.Default, dispatchQueue, task))
    }

    @Composable
    fun RenderContent(action: Action) {
        // Nothing is drawn while no entry is held.
        val feedItem = resultState.value ?: return
        dataSource.Content(feedItem, feedItem.content, action)
    }
}
