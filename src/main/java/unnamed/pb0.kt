package unnamed

/** The value StateSetterCallback's mode 4 hands on as its display string (ThemeSettingsKt.toDisplayString); no file makes one. */
class pb0
