package unnamed

/** The app theme's motion values (ThemeValues.motionScheme); no composable reads a member of them yet. */
class ThemeMotion
