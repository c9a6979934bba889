package unnamed;

/** Already signed in today (the server answered 9). */
public final class SignAlready implements SignResult {
    public static final SignAlready INSTANCE = new SignAlready();

    private SignAlready() {
    }
}
