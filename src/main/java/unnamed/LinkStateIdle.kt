package unnamed

/** No link yet: nothing happens. */
object LinkStateIdle : LinkState
