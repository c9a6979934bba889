/*
 * Clears cached book data on the view model's IO dispatcher, then reports the result in a
 * snackbar. callSite chooses the path: code 0 runs ClearCacheAction and always shows a fixed
 * message, and any other code runs ClearCountAction and shows a message only if records were
 * removed.
 */
package unnamed

import unnamed.BookRecord as BookshelfItem

suspend fun CacheClearCoroutine(
    callSite: Byte,
    viewModel: unnamed.CacheCleaner,
    uiState: List<BookshelfItem>,
    host: androidx.compose.material3.SnackbarHostState,
    applicationContext: android.content.Context
) {
    when (callSite.toInt()) {
        0 -> {
            kotlinx.coroutines.withContext(viewModel.ioDispatcher, unnamed.ClearCacheAction(uiState, viewModel))
            val toast = applicationContext.getString(org.dalvalor.wenku8.R.string.bookshelf_cache_cleared_snackbar)
            host.showSnackbar(message = toast)
        }
        else -> {
            val cleared = kotlinx.coroutines.withContext<unnamed.CleanupResult>(
                viewModel.ioDispatcher,
                unnamed.ClearCountAction(viewModel, uiState)
            )
            // When no records were removed, nothing is shown. For example, 3 removed records show
            // the count 3 alongside formatFileSize(totalBytes).
            if (cleared.removedRecords > 0) {
                val toast = applicationContext.getString(
                    org.dalvalor.wenku8.R.string.detail_clear_cache_success_snackbar_format,
                    cleared.removedRecords,
                    unnamed.formatFileSize(cleared.totalBytes)
                )
                host.showSnackbar(message = toast)
            }
        }
    }
}
