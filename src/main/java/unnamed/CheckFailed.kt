package unnamed

/** The last manual check failed. */
class CheckFailed : UpdateCheckState
