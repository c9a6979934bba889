package unnamed

/**
 * What the shelf's list shows of CacheRepository's shelf state (ShelfContentBuilder reads it from its state): the
 * continue-reading books (kf0's list, the carousel), the shelf's books and its filter chips (categories, authors,
 * tags).
 */
class ShelfUiState(@JvmField val continueItems: List<*>, @JvmField val items: List<*>, @JvmField val chips: List<*>) : kf0(continueItems)
