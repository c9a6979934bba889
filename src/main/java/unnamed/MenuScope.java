package unnamed;

/**
 * The scope of an app menu's items (ComposeBlockLambda kinds 17 and 18 are its items, kind 2 renders rows into it):
 * an item's click closes the menu through it.
 */
public interface MenuScope {
    void dismiss();
}
