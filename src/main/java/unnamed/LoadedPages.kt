package unnamed

/**
 * The illustration pages LoadChapterImagesLambda loaded for the artbook viewer: the picked location's [id], the
 * volume [index], its title, the image URLs, the page to start at and why they were loaded ([mode]).
 */
data class LoadedPages(
    val id: Int,
    val index: Int,
    val title: String,
    val pages: List<String>,
    val position: Int,
    val mode: ArtbookLoadMode,
)
