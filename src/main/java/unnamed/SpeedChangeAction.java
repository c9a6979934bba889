package unnamed;

/** A speed preset's click (ReaderSettingsContent): hands the preset's rate to the settings' onSpeedChange. */
public final class SpeedChangeAction implements Action {
    public final Listener actions;
    public final float speed;

    public SpeedChangeAction(Listener actions, float speed) {
        this.actions = actions;
        this.speed = speed;
    }

    @Override
    public Object invoke() {
        actions.onSpeedChange.invoke(speed);
        return kotlin.Unit.INSTANCE;
    }
}
