package unnamed

/** One novel's number of cached chapters (chapter_contents rows), as DispatchFunction's case 11 reads them. */
data class AidCount(@JvmField val aid: Int, @JvmField val cachedCount: Int)
