package unnamed

/** No update check has run yet. */
object CheckIdle : UpdateCheckState
