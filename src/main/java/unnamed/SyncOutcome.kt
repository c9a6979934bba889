package unnamed

/** Outcome of a cloud bookcase sync of CacheRepository.syncBook. */
sealed interface SyncOutcome
