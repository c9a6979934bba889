package unnamed;

/**
 * Minified holder: ComposeUiNode's companion, which the inlined Layout null-checks (np) before it creates its node
 * with the companion's constructor (mu2.T).
 */
public final class gx0 {
    public static final gx0 np = new gx0();

    private gx0() {
    }
}
