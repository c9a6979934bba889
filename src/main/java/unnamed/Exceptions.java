package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Minified holder: Kotlin's failed exhaustive `when` (NoWhenBranchMatchedException) under the name its callers use. */
public final class Exceptions {
    private Exceptions() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
