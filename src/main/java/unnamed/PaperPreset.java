package unnamed;

/**
 * Reader paper, stored under SettingsKeys.readerPaperPreset by name; a dark preset is never kept as the last day paper.
 * CARBON_NIGHT and PURE_AMOLED are the dark papers the theme writers (ThemeStateContinuation cases 8 and 9) store by
 * name for the two night themes.
 */
public enum PaperPreset {
    PARCHMENT(false),
    CARBON_NIGHT(true),
    PURE_AMOLED(true);

    public final boolean isDark;

    PaperPreset(boolean isDark) {
        this.isDark = isDark;
    }
}
