package unnamed

/** The outcome of importing a backup archive: [ImportResultSuccess] with its counts, or [Failure]. */
sealed interface ImportBackupResult
