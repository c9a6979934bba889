package unnamed

import java.io.File

/** Signed in as [name] since [since] (ms) with a live session (NetworkRepository's StatusReady). */
data class LoggedInState(val name: String, val avatar: File?, val since: Long) : bg1 {
    /** As the session restore (BackgroundTaskCoroutine kind 6) builds it: the profile's name, its sync state idle. */
    constructor(profile: UserProfile, avatar: File?, since: Long, sync: SyncStatus) : this(profile.name ?: profile.username, avatar, since)
}
