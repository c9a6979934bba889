package unnamed;

/**
 * The outcome of the daily sign-in (the server's sign action: 1 signed in today, 9 already): SignSuccess,
 * SignAlready, SignFailed or SignError. SuspendLambdaTask kind 0 turns it into the sign-in message.
 */
public interface SignResult {
}
