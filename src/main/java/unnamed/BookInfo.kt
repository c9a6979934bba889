package unnamed

/** Where a chapter of an imported legacy book sits (loadIntroCache fills one per cid for LegacyImportHandler). */
data class BookInfo(val aid: Int, val vid: Int, val volumeTitle: String, val chapterTitle: String)
