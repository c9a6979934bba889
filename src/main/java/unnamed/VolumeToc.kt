package unnamed

/** One volume of a novel's table of contents with its chapters in order. */
data class VolumeToc(val id: Int, val title: String, val chapters: List<ChapterEntry>)
