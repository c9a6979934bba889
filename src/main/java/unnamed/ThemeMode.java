package unnamed;

/** App theme stored under SettingsKeys.themeMode by name; CLASSIC_BLUE and ARCHIVAL_DAY are the day themes. */
public enum ThemeMode {
    CLASSIC_BLUE,
    ARCHIVAL_DAY,
    E_INK,
    SYSTEM
}
