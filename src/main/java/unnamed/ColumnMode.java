package unnamed;

/** Reader column layout, stored under SettingsKeys.readerColumnMode by name: AUTO is two columns on a wide window (600 dp and up). */
public enum ColumnMode {
    AUTO, SINGLE, DOUBLE
}
