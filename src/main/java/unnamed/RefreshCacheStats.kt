package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext

/**
 * The profile's cache sizes after a custom clean (runCustomCacheCleanup): DiagnosticsScanner's scan on the cleaner's
 * IO dispatcher, then as display strings the cached chapter texts, the images (theirs, stray covers and unnamed saved
 * images), the other old cache files and their total. The selection and dialog states are the caller's and stay.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun refreshCacheStats(
    service: CacheCleaner,
    totalSize: MutableState<String?>,
    imageCacheSize: MutableState<String?>,
    selectedEntries: MutableState<List<String>>,
    textCacheSize: MutableState<String?>,
    otherCacheSize: MutableState<String?>,
    customDialogVisible: MutableState<Boolean>,
    optionsDialogVisible: MutableState<Boolean>,
    confirmDialogVisible: MutableState<Boolean>,
) {
    val scan = withContext(service.ioDispatcher) { DiagnosticsScanner(service).scan() }
    val chapters = scan.novels.flatMap { novel -> novel.volumes.flatMap { it.chapters } }
    val text = chapters.sumOf { it.textBytes }
    val images = chapters.sumOf { it.imageBytes } + scan.orphanCoverBytes + scan.orphanImageBytes
    textCacheSize.value = formatFileSize(text)
    imageCacheSize.value = formatFileSize(images)
    otherCacheSize.value = formatFileSize(scan.oldFileBytes)
    totalSize.value = formatFileSize(text + images + scan.oldFileBytes)
}
