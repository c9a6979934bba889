package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An artbook thumbnail's click (ArtbookThumbnailItem): the picture [index] becomes the selected one ([selected]), the
 * lightbox hears of the page that holds it ([onSelect]) and its pager scrolls there.
 */
class SpreadClickHandler(
    private val index: Int, private val onSelect: Action2, private val spreads: List<*>, private val scope: CoroutineScope,
    private val selected: Counter, private val pager: PagerState,
) : Action {
    override fun invoke(): Any? {
        val page = spreads.indexOfFirst { (it as ImageSource2).images.contains(index) }
        if (page < 0) return null
        selected.set(index)
        onSelect.invoke(spreads[page])
        return scope.launch { pager.animateScrollToPage(page) }
    }
}
