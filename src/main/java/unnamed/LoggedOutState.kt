package unnamed

/** No stored credentials: nobody is signed in (NetworkRepository's StatusSignedOut). */
data object LoggedOutState : bg1 {
    /** The object under the name BackgroundTaskCoroutine's session restore reads. */
    val INSTANCE: LoggedOutState get() = this
}
