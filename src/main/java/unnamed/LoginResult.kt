package unnamed

/**
 * Outcome of [AccountSession.login]. The order is meant: the login coroutine of the first commit takes
 * ordinal 2 as success and 3 and 4 (the server's codes 2 and 3) as credentials to drop.
 */
enum class LoginResult {
    /** No network. */
    UNAVAILABLE,

    /** The request failed or the reply was not a known code; the credentials are kept. */
    FAILED,

    /** The server answered 1 and set the session cookie. */
    SUCCESS,

    /** The server answered 2: no such user. */
    NO_SUCH_USER,

    /** The server answered 3: wrong password. */
    WRONG_PASSWORD,
}
