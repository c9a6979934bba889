package unnamed

/** An exported backup archive: its [BackupOptions], a file name to offer, and how many images went in. */
data class ExportResult(
    val actualScope: BackupOptions,
    val suggestedFileName: String,
    val totalImages: Int,
)
