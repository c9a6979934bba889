package unnamed;

/**
 * The 3D spine view's previous (kind 3) and next (kind 4) button clicks: the step, -1 or +1, handed to the view's
 * step callback (BookSpine3DLambda's onSpineClick).
 */
public final class Action3 implements Action {
    public final Action2 onStep;
    public final byte kind;

    public Action3(Action2 onStep, byte kind) {
        this.onStep = onStep;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onStep.invoke(kind == 3 ? -1 : 1);
        return kotlin.Unit.INSTANCE;
    }
}
