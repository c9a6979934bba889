package unnamed

/** A byte count for display, as [FormatUtils.formatFileSize]. */
fun formatFileSize(bytes: Long): String = FormatUtils.formatFileSize(bytes)
