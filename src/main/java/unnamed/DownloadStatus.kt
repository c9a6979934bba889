package unnamed

/** State of a novel download in NovelDownloadProgress: running, done with every chapter, done with failures, cancelled. */
enum class DownloadStatus {
    RUNNING,
    COMPLETED,
    FAILED,
    CANCELLED,
}
