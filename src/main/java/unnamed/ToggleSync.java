package unnamed;

/** What SuspendCaseLambda case 12 syncs (no other first-commit file names it): the controller of the toggles. */
public final class ToggleSync {
    public final ToggleController controller;

    public ToggleSync(ToggleController controller) {
        this.controller = controller;
    }
}
