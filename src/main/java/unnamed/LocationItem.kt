package unnamed

/** The illustration location picked in the artbook viewer (LoadChapterImagesLambda): [id] names it in the LoadedPages it loads. */
class LocationItem(val id: Int)
