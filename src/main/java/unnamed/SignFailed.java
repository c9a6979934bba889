package unnamed;

/** The server refused the daily sign-in (any other answer). */
public final class SignFailed implements SignResult {
    public static final SignFailed INSTANCE = new SignFailed();

    private SignFailed() {
    }
}
