package unnamed;

/** A click handed on to an action (kind 3: ScreenContentLambda 5's action banner). */
public final class ClickLambda implements Action {
    public final Action action;
    public final byte kind;

    public ClickLambda(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
