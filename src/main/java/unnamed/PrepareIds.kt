package unnamed

/** The chapter ids LocalChapterDeleter hands on: each once, in the caller's order. */
fun prepareIds(ids: List<Int>): List<Int> = ids.distinct()
