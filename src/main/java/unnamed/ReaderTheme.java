package unnamed;

/**
 * The app theme (ThemeValues) as the reader's composables read it from ReaderThemes.current: colors, shapes,
 * typography and motion.
 */
public final class ReaderTheme {
    public final ThemeColors colors;
    public final ThemeShapes shapes;
    public final ThemeTypography typography;
    public final ThemeMotion motion;

    public ReaderTheme(ThemeValues theme) {
        this.colors = theme.colorScheme;
        this.shapes = theme.shapes;
        this.typography = theme.typography;
        this.motion = theme.motionScheme;
    }
}
