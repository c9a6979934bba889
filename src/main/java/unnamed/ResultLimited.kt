package unnamed

/** HTTP 429. */
data object ResultLimited : ResultHolder
