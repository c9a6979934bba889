package unnamed;

/** Reader column layout, stored under SettingsKeys.readerColumnMode by name. */
public enum ColumnMode {
    AUTO
}
