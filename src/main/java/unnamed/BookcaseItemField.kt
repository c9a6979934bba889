package unnamed

/** The field an online search matches (applyNovelUpdates): the server's search type title or author. */
enum class BookcaseItemField {
    NOVEL_TITLE,
    AUTHOR_NAME,
}
