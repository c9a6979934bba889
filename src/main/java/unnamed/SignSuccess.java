package unnamed;

/** The daily sign-in succeeded (the server answered 1). */
public final class SignSuccess implements SignResult {
}
