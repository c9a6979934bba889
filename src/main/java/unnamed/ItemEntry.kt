package unnamed

/** A list entry wrapping one item; SettingsFlowMapper mode 6 maps a list of entries to their items. */
class ItemEntry(@JvmField val item: Any?)
