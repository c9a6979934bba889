package unnamed

/** Where the reader opens: the novel (aid) and the chapter (cid); MainScreenContent reports both as route ids. */
data class ReaderTarget(@JvmField val novelId: Int, @JvmField val chapterId: Int)
