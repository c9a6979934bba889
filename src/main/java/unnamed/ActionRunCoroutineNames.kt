package unnamed

// ActionRunCoroutine (the unified search's launch) names its request Key and calls the loader's search under other
// names: mode 0 an aid's novel, mode 1 the search of the key's mode. Both go through MultiStepSuspendTask's
// applyNovelUpdates, which records the search_history row first (an aid query then loads its page).

/** The submitted query and its search mode. */
typealias Key = Pair<String, LoadMode>

/** Mode 0: the novel of the aid query (ArticleLoader.loadPage). */
suspend fun ArticleLoader.loadPage(key: Key, language: AppLanguage) = applyNovelUpdates(this, key.first, LoadMode.DIRECT_AID, language)

/** Mode 1: the online search by title or author (the flag is the call's own and unused here). */
suspend fun ArticleLoader.searchNovels(key: Key, language: AppLanguage, flag: Boolean) = applyNovelUpdates(this, key.first, key.second, language)
