package unnamed

/** The login the session restore (BackgroundTaskCoroutine kind 6) is about to try; it registers it before the call. */
object CredentialRegistry {
    @Volatile
    var current: Credentials? = null

    fun register(username: String, password: String) {
        current = Credentials(username, password)
    }
}
