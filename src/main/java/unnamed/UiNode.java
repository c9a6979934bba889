package unnamed;

/**
 * Minified holder: ComposeUiNode's companion, which the inlined Layout null-checks (COMPANION) before it creates its
 * node with the companion's constructor (NodeConstructors.CREATE); gx0 under another name.
 */
public final class UiNode {
    public static final UiNode COMPANION = new UiNode();

    private UiNode() {
    }
}
