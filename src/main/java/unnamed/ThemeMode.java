package unnamed;

/**
 * App theme stored under SettingsKeys.themeMode by name; CLASSIC_BLUE and ARCHIVAL_DAY are the day themes. The order
 * is the one ThemeStateContinuation's theme writer switches on (0 and 2 day themes, 3 and 4 the night themes with
 * their fixed papers, 1 and 5 neither); the night themes are named after the papers they set.
 */
public enum ThemeMode {
    CLASSIC_BLUE,
    E_INK,
    ARCHIVAL_DAY,
    CARBON_NIGHT,
    PURE_AMOLED,
    SYSTEM
}
