package unnamed

import java.io.File

/** A login with the stored credentials of [username] is under way (NetworkRepository's StatusPending). */
data class LoggingInState(val avatar: File?, val username: String) : bg1
