package unnamed

/** No account is signed in. */
data object SyncSignedOut : SyncOutcome
