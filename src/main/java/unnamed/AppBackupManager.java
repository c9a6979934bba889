package unnamed;

/** MainScreenContent's name of the backup manager it hands to the profile tab: BackupManager. */
public interface AppBackupManager {
}
