package unnamed

/** The in-book search's scope (ReaderSearchScreen's radios): the open chapter, or every chapter cached offline. */
enum class SearchScope { CURRENT_CHAPTER, ALL_CACHED_CHAPTERS }
