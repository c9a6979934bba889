package unnamed

/** What [ApiClient.runAction] gives back for one action: the reply body or why there is none. */
sealed interface ResultHolder
