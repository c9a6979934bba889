package unnamed;

/** A tap on the continuous list (ReaderPageComposer.renderReaderViewport): the viewport's tap action with TOGGLE_HUD. */
public final class ContinuousTapAction implements Action {
    private final Action2 onTapAction;

    public ContinuousTapAction(Action2 onTapAction, byte kind) {
        this.onTapAction = onTapAction;
    }

    @Override
    public Object invoke() {
        return onTapAction.invoke(TapAction.TOGGLE_HUD);
    }
}
