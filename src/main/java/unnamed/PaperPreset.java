package unnamed;

/** Reader paper, stored under SettingsKeys.readerPaperPreset by name; a dark preset is never kept as the last day paper. */
public enum PaperPreset {
    PARCHMENT(false);

    public final boolean isDark;

    PaperPreset(boolean isDark) {
        this.isDark = isDark;
    }
}
