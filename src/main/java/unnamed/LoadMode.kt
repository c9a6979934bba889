package unnamed

/** What a unified search looks for (chips `unified_search_mode_<MODE>`): a title, an author, or a novel by its aid. */
enum class LoadMode : SearchSort {
    NOVEL_TITLE,
    AUTHOR,
    DIRECT_AID,
}
