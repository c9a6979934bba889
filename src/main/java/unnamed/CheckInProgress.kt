package unnamed

/** A manual update check is running. */
object CheckInProgress : UpdateCheckState
