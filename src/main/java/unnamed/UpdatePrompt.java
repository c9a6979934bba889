package unnamed;

/** MainScreenContent's name of the update checker's pending notice (AccountSessionStore.testCase): ReleaseNotice. */
public interface UpdatePrompt {
}
