package unnamed;

/** What MainScreenContent observes (SettingsStore): NOVEL_DETAIL_STANDARD, the detail's standard banners ready. */
public enum LayoutSetting {
    NOVEL_DETAIL_STANDARD
}
