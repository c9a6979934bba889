package unnamed;

/**
 * The paper a reader page is drawn on (ReaderPageComposer.resolvePageStyle's theme): one per paper preset of the
 * settings (SettingsKeys.readerPaperPreset), with its paper, ink and secondary text colors as ARGB longs (the style
 * shifts them into packed Compose colors) and whether it is dark. The colors are the app theme's for that paper
 * (ThemeColors ARCHIVAL_DAY, CARBON_NIGHT, PURE_AMOLED: background, onSurface, onSurfaceVariant).
 */
public enum PaperTheme {
    PARCHMENT(PaperPreset.PARCHMENT, 0xFFF6EFE3L, 0xFF221A14L, 0xFF52443AL),
    CARBON_NIGHT(PaperPreset.CARBON_NIGHT, 0xFF1B1C1EL, 0xFFE3E2E6L, 0xFFC4C6D0L),
    PURE_AMOLED(PaperPreset.PURE_AMOLED, 0xFF000000L, 0xFFE3E2E6L, 0xFFC4C6D0L);

    public final PaperPreset preset;
    public final long paperColor;
    public final long inkColor;
    public final long secondaryColor;
    public final boolean dark;

    PaperTheme(PaperPreset preset, long paperColor, long inkColor, long secondaryColor) {
        this.preset = preset;
        this.paperColor = paperColor;
        this.inkColor = inkColor;
        this.secondaryColor = secondaryColor;
        this.dark = preset.isDark;
    }

    /** The paper of a settings preset. */
    public static PaperTheme of(PaperPreset preset) {
        for (PaperTheme theme : values()) {
            if (theme.preset == preset) {
                return theme;
            }
        }
        return PARCHMENT;
    }
}
