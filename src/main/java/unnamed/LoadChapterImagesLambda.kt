/*
 * Coroutine body that loads one chapter's image list and caches it in the map under its index. It
 * then either publishes a LoadedPages state with a restored scroll position or shows a snackbar
 * with the failure. A boolean state is held true for the whole attempt.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import unnamed.ArtbookLoadMode as LoadMode

class LoadChapterImagesLambda(
    val chapterReader: ChapterReader,
    val urls: List<ChapterListItem>,
    val volumePeekState: MutableMap<Int, List<String>>,
    val index: Int,
    val scrollPositions: Map<Int, Int>,
    val selectedOption: LocationItem,
    val locationText: String,
    val onResult: SnackbarHostState,
    val locationError: MutableState<Boolean>,
    val showErrorPage: MutableState<Boolean>,
    val locationSet: MutableState<LoadedPages?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reset in the finally block, so it returns to false even if loading throws or the
        // coroutine is cancelled.
        this.locationError.value = true
        try {
            val result: Result<List<String>> = this.chapterReader.loadChapters(this.urls)
            // A failed result and an empty successful list both become empty and take the snackbar
            // branch.
            val pages: List<String> = result.getOrNull() ?: emptyList()

            if (pages.isNotEmpty()) {
                this.volumePeekState.put(this.index, pages)
                // The list is non-empty here, so the range is valid. Example: with a saved
                // position of 12 and 5 pages, the position is 4, and with no saved position it is
                // 0.
                val position = (this.scrollPositions.get(this.index) ?: 0).coerceIn(0, pages.size - 1)
                this.showErrorPage.value = false
                this.locationSet.value = LoadedPages(this.selectedOption.id, this.index, this.locationText, pages, position, LoadMode.TEMPORARY_VOLUME_PEEK)
            } else {
                // A non-blank exception message is shown. Otherwise, including an empty success
                // with no exception, the fixed fallback text is used.
                val localizedMessage = result.exceptionOrNull()?.localizedMessage
                val messageBuilder: String
                if (localizedMessage != null) {
                    messageBuilder = if (localizedMessage.isBlank()) "\u672a\u80fd\u5728\u8be5\u63d2\u56fe\u7ae0\u8282\u4e2d\u89e3\u6790\u5230\u56fe\u7247" else localizedMessage
                } else {
                    messageBuilder = "\u672a\u80fd\u5728\u8be5\u63d2\u56fe\u7ae0\u8282\u4e2d\u89e3\u6790\u5230\u56fe\u7247"
                }
                // Suspends until the snackbar is dismissed, so the flag set above stays true while
                // it is visible.
                this.onResult.showSnackbar(messageBuilder)
            }
        } finally {
            this.locationError.value = false
        }
    }
}
