package unnamed

/** The sync state a LoggedInState starts with (the session restore publishes IDLE). */
enum class SyncStatus { IDLE }
