package unnamed

/** A step of LegacyImportHandler.migrate: [done] of [total] items (0 of 0 for a step without a count) and its label. */
data class MigrationProgress(val done: Int, val total: Int, val message: String)
