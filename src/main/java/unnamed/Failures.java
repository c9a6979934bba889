package unnamed;

/**
 * Minified holder: the throw of a when branch the compiler marks unreachable (NoWhenBranchMatchedException, as
 * Unreachable.fail throws it), under the name ReaderPageComposer calls.
 */
public final class Failures {
    private Failures() {
    }

    public static void unreachable() {
        Unreachable.fail();
    }
}
