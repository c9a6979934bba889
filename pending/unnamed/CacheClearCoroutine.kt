package unnamed

suspend fun CacheClearCoroutine(
    callSite: Byte,
    viewModel: unnamed.CacheRepository,
    uiState: List<unnamed.BookshelfItem>,
    host: androidx.compose.material3.SnackbarHostState,
    applicationContext: android.content.Context
) {
    // Byte 0 clears the whole shelf cache and always confirms; any other value reports how many
    // entries were cleared.
    when (callSite.toInt()) {
        0 -> {
            kotlinx.coroutines.withContext(viewModel.scope, unnamed.ClearCacheAction(uiState, viewModel))
            val toast = applicationContext.getString(org.dalvalor.wenku8.R.string.bookshelf_cache_cleared_snackbar)
            host.showSnackbar(message = toast)
        }
        else -> {
            val cleared = kotlinx.coroutines.withContext<unnamed.CleanupResult>(
                viewModel.scope,
                unnamed.ClearCountAction(viewModel, uiState)
            )
            // A zero count shows no snackbar, so nothing is shown when there was nothing to clear.
            if (cleared.clearedCount > 0) {
                val toast = applicationContext.getString(
                    org.dalvalor.wenku8.R.string.detail_clear_cache_success_snackbar_format,
                    cleared.clearedCount,
                    unnamed.formatFileSize(cleared.clearedBytes)
                )
                host.showSnackbar(message = toast)
            }
        }
    }
}
