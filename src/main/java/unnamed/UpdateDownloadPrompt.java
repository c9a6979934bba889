package unnamed;

/**
 * A release whose package is to be downloaded (the update download dialog shows its version name and code). The
 * update checker in src does not download, so nothing produces this prompt yet.
 */
public final class UpdateDownloadPrompt implements UpdatePrompt {
    public final String versionName;
    public final int versionCode;

    public UpdateDownloadPrompt(String versionName, int versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
