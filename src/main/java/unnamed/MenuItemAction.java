package unnamed;

/** Merged click lambda (kinds 6 day/night, 7 bookmark) of a reader menu item: runs the action, then closes the menu. */
public final class MenuItemAction implements Action {
    public final MenuScope scope;
    public final Action action;
    public final byte kind;

    public MenuItemAction(MenuScope scope, Action action, byte kind) {
        this.scope = scope;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        scope.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
