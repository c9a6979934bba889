package unnamed;

/**
 * The toggles that SuspendCaseLambda case 12 syncs (no other first-commit file names it): three parts that report
 * whether they changed, and a flag state (a MutableState of Boolean) that asks for the fourth sync. Each part is synced
 * by its own ToggleSyncCoroutine (part 0 to 3), which calls sync.
 */
public abstract class ToggleController {
    public final Object flag;

    protected ToggleController(Object flag) {
        this.flag = flag;
    }

    public abstract boolean isPrimaryDirty();

    public abstract boolean isSecondaryDirty();

    public abstract boolean isTertiaryDirty();

    /** Syncs one part: 0 primary, 1 secondary, 2 tertiary, 3 the flag's. */
    public abstract void sync(int part);
}
