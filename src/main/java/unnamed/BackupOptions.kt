package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * What a backup archive holds (the manifest's "mode"): DATA_ONLY the database without chapter texts, the settings
 * and the custom files; FULL_ARCHIVE also the chapter texts and the cover and chapter images.
 */
enum class BackupOptions(val mode: String) {
    DATA_ONLY("data"),
    FULL_ARCHIVE("full");

    /** The name the export outcome is logged under. */
    val id: String get() = "backup_export_$mode"

    /** A name for the archive, e.g. wenku8_backup_full_20250101_120000.zip. */
    fun buildBackupFileName(createdAtMs: Long): String =
        "wenku8_backup_${mode}_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date(createdAtMs)) + ".zip"
}
