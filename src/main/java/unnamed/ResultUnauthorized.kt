package unnamed

/** HTTP 401 (after the clock retry) or 403. */
data object ResultUnauthorized : ResultHolder
