package unnamed

import androidx.compose.foundation.lazy.LazyListState

// ViewSizeCache keeps one LazyListState per home list (the minifier's mx2) and brings a list back to the top; its
// "sizes" are the lists' scroll positions that ArticleLoader keeps (pageFailures: a refresh resets it to 0, 0).
// RefreshChecker and RefreshTaskLambda call the same state and cache under these names.

typealias mx2 = LazyListState
typealias ViewSize = ScrollPosition
typealias ViewKey = FlagTarget
typealias ViewSizeStore = ArticleLoader

/** LazyListState's first visible item and its offset. */
fun LazyListState.h(): Int = firstVisibleItemIndex
fun LazyListState.i(): Int = firstVisibleItemScrollOffset

/** LazyListState's jump (l) and animated scroll (f) to an item and offset. */
suspend fun LazyListState.l(index: Int, offset: Int) = scrollToItem(index, offset)
suspend fun LazyListState.f(index: Int, offset: Int) = animateScrollToItem(index, offset)

/** A saved position's item (width) and offset (height). */
val ScrollPosition.width: Int get() = index
val ScrollPosition.height: Int get() = offset

/** A list's name: its sort key. */
val FlagTarget.name: String get() = sort

/** ArticleLoader's saved scroll positions per list. */
val ArticleLoader.sizes: MutableMap<FlagTarget, ScrollPosition> get() = pageFailures

/** The list loader's refresh: ArticleLoader.loadList of that list from its first page. */
suspend fun NovelRepository2.refresh(target: FlagTarget, language: AppLanguage, refresh: Boolean) =
    (this as ArticleLoader).loadList(target, language, refresh)

/** After a refresh the list goes back to the top (ViewSizeCache.resolveSize, as FlagUpdateJob calls it). */
suspend fun ViewSizeCache.save(target: FlagTarget, signalAny: Boolean) = resolveSize(target, signalAny)
