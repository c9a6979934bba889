package unnamed;

/** The idle update state under the name MainScreenContent uses without an update manager: CheckIdle. */
public final class UpdateIdle {
    public static final UpdateState INSTANCE = CheckIdle.INSTANCE;

    private UpdateIdle() {
    }
}
