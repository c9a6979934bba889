package unnamed

/** The kinds of a [LoadError] (ImageSources calls it ErrorType). */
enum class ErrorCode {
    DECODE_FAILED,
    HTTP_ERROR,
    NETWORK_ERROR,
    TIMEOUT,
    OFFLINE_NOT_CACHED,
}
