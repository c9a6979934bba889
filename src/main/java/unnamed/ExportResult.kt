package unnamed

/** An exported backup archive: its [BackupOptions], a file name to offer, and how many images went in. */
data class ExportResult(
    val actualScope: BackupOptions,
    val suggestedFileName: String,
    val totalImages: Int,
) {
    /** The archive's name and its image count, as BackupCoroutine's export shows them. */
    val name: String get() = suggestedFileName
    val itemCount: Int get() = totalImages
}
