package unnamed

/** Marker of the values a filtered flow passes on (SettingsFlowMapper mode 4); the others are dropped. */
interface FilteredValue
