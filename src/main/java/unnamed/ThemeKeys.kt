package unnamed

/** The app theme's composition local (ThemeLocals.THEME) under the names a second set of callers uses. */
object ThemeKeys {
    @JvmField val THEME = ThemeLocals.THEME
    @JvmField val theme = ThemeLocals.THEME
    @JvmField val colorSchemeKey = ThemeLocals.THEME
}
