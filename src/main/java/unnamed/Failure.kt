package unnamed

/** A backup import that failed validation or reading, with the reason. */
data class Failure(@JvmField val error: Throwable) : ImportBackupResult
