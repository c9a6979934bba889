package unnamed

/**
 * The state of one banner slot (BannerAdPreloader2.settings; AdSlotStatus in ComposeCallbacks.kt, LoadStatus in
 * BannerLoadRetrier): the card shows only while Loading, Loaded or StaticPreview; Collapsed when ads cannot load
 * (disabled, offline, no Play services), Failed when every ad unit failed.
 */
enum class BannerSettings { Loading, Loaded, StaticPreview, Collapsed, Failed }
