package unnamed

/** The reading footprint's tab (ReaderTtsStateContent picks the page by its ordinal). */
enum class TtsPlaybackState { OVERVIEW, HISTORY, BOOKMARKS }
