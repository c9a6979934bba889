package unnamed;

/** rememberSaveable's initial value (kind 22): the main screen's "update check done" flag, a false ObservableState. */
public final class StateInitializer implements Action {
    public final byte kind;

    public StateInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SnapshotStates.mutableStateOf(Boolean.FALSE);
    }
}
