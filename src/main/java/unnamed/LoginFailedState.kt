package unnamed

import java.io.File

/**
 * The last login of [username] failed for a reason other than its credentials (network, server); they are
 * kept for the next try (NetworkRepository's StatusStale).
 */
data class LoginFailedState(val avatar: File?, val username: String) : bg1
