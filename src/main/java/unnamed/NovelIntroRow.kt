package unnamed

/** A novel's stored full intro, as ArticleLoader.fetchFullIntros reads it from the novels table. */
data class NovelIntroRow(val aid: Int, val fullIntro: String)
