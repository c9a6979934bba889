package unnamed;

/**
 * An update downloaded and ready to install: MainScreenContent shows its snackbar (restart and install) for it. The
 * update checker in src only checks and notifies, so nothing produces this state yet.
 */
public final class UpdateReadyToInstall implements UpdateState {
}
