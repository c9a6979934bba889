package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * The paged reader's pager as PageLoadContinuation reads it: whether it scrolls ([scroll].isInProgress), the page a
 * running scroll heads to ([targetIndex], PagerState.targetPage) and the page it is on ([currentIndex]).
 */
class ScrollReader(@JvmField val pager: PagerState) {
    @JvmField val scroll: ScrollReader = this
    @JvmField val targetIndex: State<Int> = derivedStateOf { pager.targetPage }

    fun isInProgress(): Boolean = pager.isScrollInProgress

    fun currentIndex(): Int = pager.currentPage
}
