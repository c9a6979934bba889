package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * MainScreenContent's update manager over the app's update checker AccountSessionStore: updateState is its
 * cleanupState (UpdateCheckState), updatePrompt its testCase (the pending ReleaseNotice), updateChecking its
 * isLoading (true while a found release waits to be shown, the badge).
 */
public final class AppUpdateManager {
    public final AccountSessionStore checker;
    public final StateFlow updateState;
    public final StateFlow updatePrompt;
    public final StateFlow updateChecking;

    public AppUpdateManager(AccountSessionStore checker) {
        this.checker = checker;
        this.updateState = checker.getCleanupState();
        this.updatePrompt = checker.getTestCase();
        this.updateChecking = checker.isLoading();
    }
}
