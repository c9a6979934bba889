package unnamed

/**
 * What a novel download fetches (NovelDownloadWorker): SMART_UPDATE the chapters not stored yet and the missing
 * images of all chapters; UNCACHED_ONLY the chapters not stored yet and their images; SELECT_VOLUMES the chapters of
 * the chosen volumes (all of them again when overwriteSelected, else those not stored); OVERWRITE_ALL every chapter
 * and image again. The TOC, meta and intro are refreshed in every mode.
 */
enum class DownloadMode {
    SMART_UPDATE,
    UNCACHED_ONLY,
    SELECT_VOLUMES,
    OVERWRITE_ALL,
}
