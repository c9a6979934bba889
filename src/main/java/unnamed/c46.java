package unnamed;

/** Minified holder: the throw of a when without a matching branch (Unreachable). */
public final class c46 {
    private c46() {
    }

    public static void n() {
        Unreachable.noWhenBranchMatched();
    }
}
