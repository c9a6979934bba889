package unnamed;

/** MainScreenContent's name of the update checker's state (AccountSessionStore.cleanupState): UpdateCheckState. */
public interface UpdateState {
}
