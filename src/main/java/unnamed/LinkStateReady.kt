package unnamed

/** The link is ready: the in-app action runs. */
object LinkStateReady : LinkState
