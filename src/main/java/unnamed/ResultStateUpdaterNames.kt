package unnamed

// ResultStateUpdater loads a page of a review thread's posts as PagedListLoader does: FetchLambda is PageFetchTask
// (page, posts held, repository, the thread's rid, language), its page ItemsPage (total: the page loaded, filtered:
// the thread's last page), on the review repository's dispatcher.

typealias FetchLambda = PageFetchTask
typealias PageData = ItemsPage

val ItemsPage.total: Int get() = page
val ItemsPage.filtered: Int get() = lastPage

val NetworkRepository.dispatcher get() = scope
