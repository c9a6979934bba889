package unnamed;

import java.util.Objects;

/**
 * A newer release to offer (the update-available dialog shows its version code and name): NewReleaseNotice is this
 * class, so the fields are read as MainScreenContent reads them.
 */
public class UpdateAvailablePrompt implements UpdatePrompt {
    public final int versionCode;
    public final String versionName;

    public UpdateAvailablePrompt(int versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpdateAvailablePrompt && ((UpdateAvailablePrompt) other).versionCode == versionCode
                && Objects.equals(((UpdateAvailablePrompt) other).versionName, versionName);
    }

    @Override
    public int hashCode() {
        return versionCode * 31 + Objects.hashCode(versionName);
    }

    @Override
    public String toString() {
        return "UpdateAvailablePrompt(versionCode=" + versionCode + ", versionName=" + versionName + ")";
    }
}
