package unnamed

/**
 * The shelf's UI state under its minified name (ShelfContentBuilder reads it as ShelfUiState): b is the
 * continue-reading list the carousel shows (ComposeContentLambda variant 4).
 */
open class kf0(@JvmField val b: List<*>)
