/*
 * Renders a single page or a two-page spread into a temporary JPEG in the app cache through
 * ImageMergeSaver on the given dispatcher. It then copies that file into the shared image
 * collection through MediaStore, under a name built from the cleaned-up book and volume labels. On
 * Android Q and later the entry is inserted as pending and published only after the copy succeeds.
 * A failed copy deletes the entry, and the result is reported as a Boolean.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun saveImageToGallery(
    context: Context,
    pageSource: ImageSource2,
    quarterTurns: Int,
    writeBlock: suspend (String) -> File?,
    ioDispatcher: CoroutineContext,
    book: String,
    volume: String?
): Boolean {
    // The millisecond timestamp keeps temp names apart between calls.
    val tempFile = File(context.cacheDir, "artbook_share${File.separator}save_tmp_${System.currentTimeMillis()}.jpg")

    return try {
        val success = withContext(ioDispatcher) {
            ImageMergeSaver(
                quarterTurns = quarterTurns,
                source = pageSource,
                resolveLocalPath = writeBlock,
                outputPath = tempFile
            ).execute()
        }
        if (!success) {
            return false
        }

        // Runs of characters other than letters, digits, '_' and '-' become a single '_'
        val bookPart = Pattern.compile("[^\\p{L}\\p{N}_-]+").matcher(book).replaceAll("_")
            .take(24)
            .ifBlank { "wenku8" }
        // A usable volume label wins; otherwise page numbers become 1-based, so pageIndex 0 gives
        // "p1" and spread indices 2 and 3 give "spread_3_4".
        val volumePart = run {
            val preset = volume?.let {
                Pattern.compile("[^\\p{L}\\p{N}_-]+").matcher(it).replaceAll("_").take(24)
            }?.takeIf(String::isNotBlank)
            if (preset != null) {
                return@run preset
            }

            when (pageSource) {
                is ImageSource2.SinglePage -> {
                    "p${pageSource.pageIndex + 1}"
                }
                is ImageSpread -> {
                    "spread_${pageSource.leftImageIndex + 1}_${pageSource.rightImageIndex + 1}"
                }
            }
        }
        // For example, book "My Book!" with a null volume and page index 0 gives
        // "My_Book__p1_<millis>.jpg", with a double underscore because bookPart already ends in
        // one.
        val fileName = "${bookPart}_${volumePart}_${System.currentTimeMillis()}.jpg"
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "${Environment.DIRECTORY_PICTURES}/Wenku8"
                )
                // The pending flag keeps other apps from seeing the entry until it is cleared
                // after the copy.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: return false
        // Stream failures become false, so the half-written entry is deleted below.
        val writeSuccess = runCatching {
            val output = resolver.openOutputStream(uri) ?: return@runCatching false
            output.use { out ->
                tempFile.inputStream().use { input ->
                    input.copyTo(out)
                }
            }
            true
        }.getOrDefault(false)

        if (writeSuccess) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val update = ContentValues().apply {
                    put(MediaStore.Images.Media.IS_PENDING, 0)
                }
                resolver.update(uri, update, null, null)
            }
            true
        } else {
            resolver.delete(uri, null, null)
            false
        }
    } finally {
        // This runs on the early returns as well, so the temp file is cleaned up on every path.
        tempFile.delete()
    }
}
