package unnamed

import java.io.File

/**
 * One fetch of ImageSources.fetchImage: its [value], whether the server had answered ([fromFallback], the
 * fetch's "responded") and the host it reached or would have reached ([address]).
 */
class ImageResult(
    @JvmField val value: ArtbookLoadResult<File>,
    @JvmField val fromFallback: Boolean,
    @JvmField val address: String?,
)
