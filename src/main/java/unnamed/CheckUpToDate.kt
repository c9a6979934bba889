package unnamed

/** The last manual check found the app up to date. */
class CheckUpToDate : UpdateCheckState
