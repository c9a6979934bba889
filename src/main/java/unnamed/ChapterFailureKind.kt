package unnamed

/**
 * Why a chapter failed to load (ChapterLoadFailureException.kind; ChapterContentLoader calls it
 * ChapterFailureReason). GENERIC covers errors that carry no kind.
 */
enum class ChapterFailureKind : ContentErrorKind {
    GENERIC,
    EMPTY_SERVER_CONTENT,
    API_NOT_CONFIGURED,
    SERVER_ERROR,
    NETWORK_UNAVAILABLE,
    PARSE_ERROR,
}
