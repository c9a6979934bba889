package unnamed

/** Why [UnavailableState] holds: signing in cannot be tried now. */
enum class UnavailableReason {
    /** No network to reach the server. */
    OFFLINE,
}
