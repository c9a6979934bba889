/*
 * Suspend block that loads one image file by passing its captured URL, storage directories,
 * context and refresh and retry flags to loadArtbookImage.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** ImageSources.loadImageWithOptions' block: loadArtbookImage of [url] with the storage [dirs]. */
class ImageLoadTask(
    private val url: String,
    private val context: Context,
    private val forceRefresh: Boolean,
    private val dirs: List<String>,
    private val needRetry: Boolean,
) : suspend (CoroutineScope) -> ArtbookLoadResult<File> {
    /**
     * The coroutine scope goes unused; loadArtbookImage's result returns unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): ArtbookLoadResult<File> =
        loadArtbookImage(url, dirs, context, forceRefresh, needRetry)
}
