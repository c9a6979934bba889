package unnamed

/**
 * The outcome of loading an artbook (illustration) image to a file (loadArtbookImage, ImageSources.fetchImage):
 * [SuccessResult] with the file or [ErrorResult] with its [LoadError]. ImageLoadCoroutine calls it LoadResult,
 * ImageSources SuccessResult3 and FailureResult2 (import aliases there).
 */
sealed interface ArtbookLoadResult<out T>
