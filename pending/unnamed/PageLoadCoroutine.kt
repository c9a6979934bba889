package unnamed

internal suspend fun PageLoadCoroutine(mode: Byte, session: Session, page: Int, language: AppLanguage): Any {
    // Any mode other than 0 or 1 falls back to the summary fetch.
    return when (mode.toInt()) {
        0 -> session.api.fetchItemDetail(page, language)
        1 -> session.api.fetchItemInfo(page, language)
        else -> session.api.fetchItemSummary(page, language)
    }
}
