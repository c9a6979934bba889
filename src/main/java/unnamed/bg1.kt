package unnamed

/**
 * The login state of [AccountSession] (bg1 of the first commit: the type [UnavailableState] implements). Five
 * states: [LoggedOutState], [LoggingInState], [LoggedInState], [LoginFailedState] and [UnavailableState]
 * (NetworkRepository first named them StatusSignedOut, StatusPending, StatusReady, StatusStale, StatusDisabled).
 * Not sealed: the Java class [UnavailableState] implements it.
 */
interface bg1
