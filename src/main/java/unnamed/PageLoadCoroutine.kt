package unnamed

// NovelInfoLoader's server fetches: Session is its data source ScrollCallback, whose api is the BookcaseApi; mode 0 the
// full intro and 1 the meta (RemoteNovelFetch's async steps), 2 the short info (the loader's blank-headline fallback).
import unnamed.ScrollCallback as Session

internal suspend fun PageLoadCoroutine(mode: Byte, session: Session, page: Int, language: AppLanguage): Any {
    // Any mode other than 0 or 1 falls back to the summary fetch.
    return when (mode.toInt()) {
        0 -> session.api.fetchItemDetail(page, language)
        1 -> session.api.fetchItemInfo(page, language)
        else -> session.api.fetchItemSummary(page, language)
    }
}
