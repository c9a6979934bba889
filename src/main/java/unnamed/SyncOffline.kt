package unnamed

/** No network. */
data object SyncOffline : SyncOutcome
