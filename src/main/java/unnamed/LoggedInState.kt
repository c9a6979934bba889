package unnamed

import java.io.File

/** Signed in as [name] since [since] (ms) with a live session (NetworkRepository's StatusReady). */
data class LoggedInState(val name: String, val avatar: File?, val since: Long) : bg1
