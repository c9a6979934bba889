package unnamed

/** Another sync or a download batch held the lock; nothing ran. */
data object SyncBusy : SyncOutcome
