package unnamed;

/** The daily sign-in could not be sent or read (network or server error): [message] says why. */
public final class SignError implements SignResult {
    public final String message;

    public SignError(String message) {
        this.message = message;
    }
}
