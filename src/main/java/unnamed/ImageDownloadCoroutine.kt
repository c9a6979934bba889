/*
 * Runs a custom cache cleanup off the main thread and then updates Compose state: it closes the
 * three dialogs, clears the selection, posts a summary message and reloads the shown cache sizes.
 * The finally block resets isCleaning whether or not the cleanup throws.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext
import org.dalvalor.wenku8.R
import unnamed.CacheCleaner as CacheCleanupService

suspend fun runCustomCacheCleanup(
    service: CacheCleanupService,
    options: CacheCleanupOptions,
    context: Context,
    customDialogVisible: MutableState<Boolean>,
    optionsDialogVisible: MutableState<Boolean>,
    confirmDialogVisible: MutableState<Boolean>,
    selectedEntries: MutableState<List<String>>,
    resultMessage: MutableState<String?>,
    statsService: CacheCleanupService,
    totalSize: MutableState<String?>,
    imageCacheSize: MutableState<String?>,
    textCacheSize: MutableState<String?>,
    otherCacheSize: MutableState<String?>,
    isCleaning: MutableState<Boolean>
) {
    try {
        // If cleanCustom throws, no state below changes, the dialogs stay open and the exception
        // propagates once isCleaning is reset.
        val result = withContext(service.ioDispatcher) { service.cleanCustom(options) }
        customDialogVisible.value = false
        optionsDialogVisible.value = false
        confirmDialogVisible.value = false
        selectedEntries.value = emptyList()
        resultMessage.value = context.getString(
            R.string.profile_cache_custom_result_format,
            result.removedRecords,
            result.deletedFiles,
            formatFileSize(result.totalBytes)
        )
        // Runs after the dialogs and selection are cleared, so the stats refresh starts from that
        // reset state.
        refreshCacheStats(
            statsService,
            totalSize,
            imageCacheSize,
            selectedEntries,
            textCacheSize,
            otherCacheSize,
            customDialogVisible,
            optionsDialogVisible,
            confirmDialogVisible
        )
    } finally {
        isCleaning.value = false
    }
}
