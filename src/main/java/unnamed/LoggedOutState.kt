package unnamed

/** No stored credentials: nobody is signed in (NetworkRepository's StatusSignedOut). */
data object LoggedOutState : bg1
