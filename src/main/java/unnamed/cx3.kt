package unnamed

import androidx.compose.foundation.pager.PagerState

/** The paged reader's pager as ChapterLoadTask takes it (the screen wraps its PagerState); v turns it to a page at once. */
class cx3(@JvmField val pager: PagerState) {
    companion object {
        suspend fun v(pager: cx3, page: Int) = pager.pager.scrollToPage(page)
    }
}
