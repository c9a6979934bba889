package unnamed

/** An artbook image that did not load, and why (ImageSources calls it FailureResult2). */
data class ErrorResult(@JvmField val error: LoadError) : ArtbookLoadResult<Nothing>
