package unnamed

/** The app theme's composition local (ThemeLocals.THEME) under the name VectorIconContent uses. */
object ThemeSource {
    @JvmField val localTheme = ThemeLocals.THEME
}
